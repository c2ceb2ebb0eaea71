package unnamed;

// The geo worker's weather step: looks up the home weather record of one request type; TaskLambda 1 ends the step
// at once when the record is fresh, else after a forced update.
public class WorkerRequest extends WorkerJob {
    public final String requestType;

    public WorkerRequest(String requestType) {
        this.requestType = requestType;
    }

    @Override
    public void doStart() {
        // Overriding doStart drops the default done(), so the step ends only when TaskLambda 1
        // ends it.
        new TaskLambda(1, this, requestType).invoke(WeatherManager.findRecord("#home", requestType, null, false));
    }
}
