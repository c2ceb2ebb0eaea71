package unnamed;

// A screen's action, holding the subscription that ends with it.
public class ScreenActionCallback extends ActionCallback {
    /**
     * It is null until assigned, and nothing in this class disposes it.
     */
    public DisposableHandle subscription;
}
