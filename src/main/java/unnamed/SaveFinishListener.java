/*
 * On each event, writes one log line with the landscape id and followUp's success, for example
 * "saved abc ok=true".
 */
package unnamed;

// Logs how the save of an existing landscape ended.
public final class SaveFinishListener implements EventListener {
    public final WorkerJob followUp;
    public final String landscapeId;
    public final GeoJob job;

    public SaveFinishListener(WorkerJob followUp, String landscapeId, GeoJob job) {
        this.followUp = followUp;
        this.landscapeId = landscapeId;
        this.job = job;
    }

    @Override
    public void onEvent(Object event) {
        rs.core.MpLoggerKt.p("AuthorLandscape.EraserViewModel", "saved " + landscapeId + " ok=" + followUp.isSuccess());
    }
}
