package unnamed;

// Selects a radar frame by its number on the radar screen.
public final class FrameSelectJob implements Runnable {
    public final int number;
    public final RadarViewModel viewModel;
    public final RadarFrame frame;

    public FrameSelectJob(int number, RadarViewModel viewModel, RadarFrame frame, Object continuation) {
        this.number = number;
        this.viewModel = viewModel;
        this.frame = frame;
    }

    @Override
    public void run() {
        // The frame is set before update, so the update sees the new one.
        viewModel.state.frame = frame;
        viewModel.update();
    }
}
