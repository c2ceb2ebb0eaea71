package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import yo.app.R;
import yo.radar.view.RadarPlayButton;
import yo.radar.view.RadarTimeControlBar;
import yo.radar.view.TimeLineSeekBar;

// The radar map: frames of the last two hours over the map, a timeline to pick one and a play button.
// Arguments: "lat", "lon" (the camera), "zoom", "region" ("USA" for the national radar).
public final class RadarFragment extends Fragment {
    public static final int FRAME_COUNT = 13;
    public RadarTimeControlBar controlBar;
    public RadarPlayButton playButton;
    public TileOverlayController tileOverlayController;
    public WeatherCellsController weatherCellsController;
    public MapController map;
    public RadarTimeline timeline;
    public boolean loading;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_radar, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        RadarRegion region = "USA".equals(args.getString("region")) ? RadarRegion.USA : RadarRegion.WORLD;
        timeline = RadarTimeline.build(System.currentTimeMillis(), FRAME_COUNT, region, 0);
        map = new MapController(view.findViewById(R.id.map));
        controlBar = view.findViewById(R.id.control_bar);
        playButton = view.findViewById(R.id.play_button);
        TimeLineSeekBar bar = controlBar.getTimeLineSeekBar();
        bar.setValues(timeline.timeEntries(0));
        bar.setProgressChangeListener(new RadarProgressHandler(this));
        bar.getSeekBarWithLabel().setProgress(timeline.currentIndex);
        bar.retryHandler.add(event -> new RadarControlAction(this, 2).invoke());
        weatherCellsController = new WeatherCellsController(bar.getWeatherCellsBar());
        TileLoader loader = new TileLoader(RadarSettings.getTileServerUrl(requireContext()), RadarSettings.getAuthorization(requireContext()));
        tileOverlayController = new TileOverlayController(this, map, timeline, controlBar, loader);
        playButton.setOnClickListener(v -> onPlayClick());
        setLoading(true);
        map.setOnCameraChangeListener(new TileOverlayZoomListener(tileOverlayController, 0));
        map.moveCamera(new MapPosition(args.getDouble("lat"), args.getDouble("lon")), args.getFloat("zoom", 6));
    }

    void onPlayClick() {
        boolean play = playButton.actionState == PlayButtonState.ACTION_PLAY;
        new RadarControlAction(this, play ? 4 : 5).invoke();
        playButton.setActionState(play ? PlayButtonState.ACTION_PAUSE : PlayButtonState.ACTION_PLAY);
    }

    public void seekTo(int progress) {
        tileOverlayController.showFrame(progress);
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        refreshState();
    }

    public void refreshState() {
        TimeLineSeekBar bar = controlBar.getTimeLineSeekBar();
        if (tileOverlayController != null && tileOverlayController.failed && !loading) bar.setState(LoadState.ERROR);
        else bar.setState(loading ? LoadState.LOADING : LoadState.LOADED);
    }

    // Called by the overlay controller when a tile load round ends.
    public void onTilesLoaded(boolean failed) {
        if (failed) {
            loading = false;
            refreshState();
        } else {
            new RadarControlAction(this, 1).invoke();
        }
    }

    // Stops playing and goes back to the current time.
    public void resetPlayback() {
        tileOverlayController.cancelPlayJob();
        tileOverlayController.updatePauseState();
        tileOverlayController.showFrame(timeline.frames.size() - 1);
        controlBar.select(timeline.frames.size() - 1);
    }

    @Override
    public void onDestroyView() {
        if (tileOverlayController != null) tileOverlayController.dispose();
        super.onDestroyView();
    }
}
