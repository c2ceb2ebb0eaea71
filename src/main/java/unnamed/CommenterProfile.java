package unnamed;

// The signed-in commenter: id, name and avatar.
public class CommenterProfile {
    public final String id;
    public final String name;
    /**
     * Only id is required by the parser; name and photoUrl may be null when the answer lacks them.
     */
    public final String photoUrl;

    public CommenterProfile(String id, String name, String photoUrl) {
        this.id = id;
        this.name = name;
        this.photoUrl = photoUrl;
    }
}
