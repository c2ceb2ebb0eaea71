package unnamed;

// A request for the sky mask of a photo.
public class InferenceRequest extends WorkerJob {
    public final PhotoData photo;

    public InferenceRequest(PhotoData photo) {
        // The photo is fixed per request; another photo needs a new request.
        this.photo = photo;
    }
}
