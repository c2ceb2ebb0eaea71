package unnamed;

// An entry of the surprise menu.
public class SurpriseItem {
    public final String id;

    public SurpriseItem(String id) {
        this.id = id;
    }
}
