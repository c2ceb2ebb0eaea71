package unnamed;

// Makes the label of a weather overlay element on first use, in the overlay's font (kinds: the element's views).
public class ValueCallback implements Callback0 {
    public final ElementBase element;
    public final int kind;

    public ValueCallback(ElementBase element, int kind) {
        this.element = element;
        this.kind = kind;
    }

    /**
     * A null font style is passed while the element has no host, so the label can still be built
     * then.
     */
    @Override
    public Object invoke() {
        InfoPanel host = element.getHost();
        return new ListAdapter2(host == null ? null : host.getFontStyle());
    }
}
