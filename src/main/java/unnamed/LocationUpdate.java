package unnamed;

// Hands location info to a presenter; kind 0 on the main thread.
public final class LocationUpdate implements Runnable {
    public final LocationPresenter presenter;
    public final LocationInfo info;
    public final int kind;

    public LocationUpdate(LocationPresenter presenter, LocationInfo info, int kind) {
        this.presenter = presenter;
        this.info = info;
        this.kind = kind;
    }

    @Override
    public void run() {
        // kind is not read: run always hands the info over, on whichever thread calls it.
        presenter.onLocationInfo(info);
    }
}
