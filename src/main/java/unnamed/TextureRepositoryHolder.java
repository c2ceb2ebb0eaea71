package unnamed;

// Holds the texture repository of a property holder.
public class TextureRepositoryHolder {
    /**
     * One repository per holder, created with it and never replaced.
     */
    public final TextureRepository repository = new TextureRepository();

    public TextureRepository getRepository() {
        return repository;
    }
}
