package unnamed;

// Work that runs once after any number of requests.
public class RequestTask {
    public int requestCount;

    public void request() {
        // Only counts; repeated requests add up instead of being merged.
        requestCount++;
    }
}
