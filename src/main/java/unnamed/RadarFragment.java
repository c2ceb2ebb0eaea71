/*
 * Builds the radar screen on view creation: it picks the region from the arguments, wires the map,
 * control bar, tile overlay controller and view model, then asks for the server's capabilities.
 * When the view model reports back, onCapabilitiesLoaded fills the timeline, shows it on the seek
 * bar and moves the camera. The camera listener then starts loading tiles. The seek bar's state
 * comes from the loading flag together with the controller's updating and failed flags. Playback,
 * seeking and retry go through RadarControlAction.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import yo.app.R;
import yo.lib.mp.model.radar.CapabilitiesData;
import yo.radar.view.RadarPlayButton;
import yo.radar.view.RadarTimeControlBar;
import yo.radar.view.TimeLineSeekBar;

// The radar map: the frames the tile server lists over the map, a timeline to pick one and a play button.
// Arguments: "lat", "lon" (the camera), "zoom", "region" ("USA" for the national radar).
public final class RadarFragment extends Fragment {
    public RadarTimeControlBar controlBar;
    public RadarPlayButton playButton;
    public TileOverlayController tileOverlayController;
    public WeatherCellsController weatherCellsController;
    public MapController map;
    public RadarTimeline timeline;
    public RadarViewModel viewModel;
    public boolean loading;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_radar, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Without arguments an empty bundle is used, so the region is WORLD, the camera sits at
        // 0,0 and the zoom is 6.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        RadarRegion region = "USA".equals(args.getString("region")) ? RadarRegion.USA : RadarRegion.WORLD;
        timeline = new RadarTimeline(region, 0);
        map = new MapController(view.findViewById(R.id.map));
        controlBar = view.findViewById(R.id.control_bar);
        playButton = view.findViewById(R.id.play_button);
        TimeLineSeekBar bar = controlBar.getTimeLineSeekBar();
        bar.setProgressChangeListener(new RadarProgressHandler(this));
        bar.retryHandler.add(event -> new RadarControlAction(this, 2).invoke());
        weatherCellsController = new WeatherCellsController(bar.getWeatherCellsBar());
        // The controller must exist before loadCapabilities runs, because that call assigns the
        // controller's loader.
        tileOverlayController = new TileOverlayController(this, map, timeline, controlBar);
        playButton.setOnClickListener(v -> onPlayClick());
        viewModel = new RadarViewModel();
        // Set before the load starts so that the answer reaches this fragment.
        viewModel.onUpdate = this::onCapabilitiesLoaded;
        loadCapabilities();
    }

    // Asks the tile server that the settings name which frames it has; the timeline is built from its answer.
    public void loadCapabilities() {
        setLoading(true);
        // A new loader on each load, so a retry picks up changed server settings.
        tileOverlayController.loader = RadarSettings.createTileLoader(requireContext());
        viewModel.loadCapabilities(RadarSettings.getTileServerUrl(requireContext()));
    }

    void onCapabilitiesLoaded() {
        // The answer can arrive after onDestroyView has disposed the controller; the views are
        // then no longer used.
        if (tileOverlayController.disposed) return;
        CapabilitiesData capabilities = viewModel.state.capabilities;
        // A null answer counts as no times, which leads to the failed path below.
        timeline.setTimes(capabilities == null ? new ArrayList<>() : capabilities.times);
        if (timeline.frames.isEmpty()) {
            // With failed set and loading cleared, refreshState shows ERROR.
            tileOverlayController.failed = true;
            setLoading(false);
            return;
        }
        TimeLineSeekBar bar = controlBar.getTimeLineSeekBar();
        bar.setValues(timeline.timeEntries(0));
        // After setTimes the current index is the newest frame, so the bar starts at its right
        // end.
        bar.getSeekBarWithLabel().setProgress(timeline.currentIndex);
        // The camera's first move loads the tiles around it.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        // The listener is set before moveCamera so that the first move already loads tiles.
        map.setOnCameraChangeListener(new TileOverlayZoomListener(tileOverlayController, 0));
        map.moveCamera(new MapPosition(args.getDouble("lat"), args.getDouble("lon")), args.getFloat("zoom", 6));
    }

    void onPlayClick() {
        if (timeline.frames.isEmpty()) return;
        // The button's state decides the action, and the button is then flipped to the opposite
        // state.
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
        // For example, loading false, isUpdating false and failed true gives ERROR, while failed
        // with isUpdating true still shows LOADING.
        boolean busy = loading || tileOverlayController != null && tileOverlayController.isUpdating;
        if (tileOverlayController != null && tileOverlayController.failed && !busy) bar.setState(LoadState.ERROR);
        else bar.setState(busy ? LoadState.LOADING : LoadState.LOADED);
    }

    // Called by the overlay controller when a tile load round ends.
    public void onTilesLoaded(boolean failed) {
        if (failed) {
            // Only the loading flag is cleared; refreshState then shows ERROR or LOADED depending
            // on the controller's failed flag.
            loading = false;
            refreshState();
        } else {
            new RadarControlAction(this, 1).invoke();
        }
    }

    // Stops playing and goes back to the current time.
    public void resetPlayback() {
        // The play job is cancelled first so that it cannot move the frame after the jump to the
        // newest frame.
        tileOverlayController.cancelPlayJob();
        tileOverlayController.updatePauseState();
        tileOverlayController.showFrame(timeline.frames.size() - 1);
        controlBar.select(timeline.frames.size() - 1);
    }

    @Override
    public void onDestroyView() {
        // The null check covers a view destroyed before onViewCreated created the controller.
        if (tileOverlayController != null) tileOverlayController.dispose();
        super.onDestroyView();
    }
}
