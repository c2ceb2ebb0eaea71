package unnamed;

// A commenter of the comments service.
public class Commenter {
    /**
     * Both fields are set once in the constructor.
     */
    public final String id;
    public final String name;

    public Commenter(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
