/*
 * A single bp1 callback class serves seven radar fragment actions chosen by actionId. Id 0 seeks
 * to the time bar's progress, 1 ends loading, 2 reloads the tile overlay and refreshes, and 3
 * refreshes the weather cells. Id 4 starts playback, 5 pauses, and any other id resets playback
 * and shows the play action. Each branch returns yp5.a, except where a failed check returns null.
 * Any fragment field the branch needs must already be set; a null one is passed by name to ec2.Q,
 * followed by throw null.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

import yo.radar.view.RadarPlayButton;
import yo.radar.view.RadarTimeControlBar;

public final class RadarControlAction implements bp1 {
    public final int actionId;
    public final RadarFragment fragment;

    public RadarControlAction(RadarFragment fragment, int actionId) {

        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:

                yp5 unit = yp5.a;

                RadarTimeControlBar controlBar = this.fragment.controlBar;
                if (controlBar == null) {
                    ec2.Q("controlBar");
                    throw null;
                }

                // The seek target is the progress value of the label seek bar inside the time
                // line.
                this.fragment.seekTo(controlBar.getTimeLineSeekBar().getSeekBarWithLabel().getProgress());

                return unit;
            case 1:

                yp5 unit1 = yp5.a;

                LogUtil.info("Radar::RadarFragment", "onLoadingFinished");
                this.fragment.setLoading(false);

                return unit1;
            case 2:

                yp5 unit2 = yp5.a;

                TileOverlayController controller = this.fragment.tileOverlayController;
                if (controller == null) {
                    ec2.Q("tileOverlayController");
                    throw null;
                }

                controller.reload();
                this.fragment.refreshState();

                return unit2;
            case 3:

                yp5 unit3 = yp5.a;

                WeatherCellsController cells = this.fragment.weatherCellsController;
                if (cells == null) {
                    ec2.Q("weatherCellsController");
                    throw null;
                }

                cells.refresh();

                return unit3;
            case 4:

                yp5 unit4 = yp5.a;

                TileOverlayController controller1 = this.fragment.tileOverlayController;
                if (controller1 == null) {
                    ec2.Q("tileOverlayController");
                    throw null;
                }

                RadarTimeline overlay = controller1.timeline;
                LogUtil.info("TileOverlayController", "onPlayClick");

                // Starting while already playing is a failed check, and the branch returns null
                // instead of yp5.a.
                if (controller1.playing) {
                    Checks.fail("Already playing");
                    return null;
                }

                if (controller1.playing) {
                    return unit4;
                }

                // The analytics source defaults to FORECA. It becomes NWS_RADAR only for the
                // region mapped to case 1 of the switch table when sourceIndex is 0; that same
                // region with sourceIndex 1 still logs FORECA.
                RadarRegion yu = overlay.getRegion();
                AnalyticsSource x = AnalyticsSource.FORECA;
                switch (cf5.$SwitchMap$unnamed$yu2[yu.ordinal()]) {
                    case 1:
                        if (overlay.sourceIndex == 0) {
                            x = AnalyticsSource.NWS_RADAR;
                        }
                        break;
                }

                String b = x.eventName;
                Map map = Collections.singletonMap("action", "play");

                map.getClass();
                AnalyticsTracker analytics = Analytics.tracker;
                // The event is logged only when a tracker is installed; without a tracker,
                // playback still starts.
                if (analytics != null) {
                    analytics.logEvent(b, map);
                }

                // The order is: set the flag, prepare, start the ticker, then launch the play job.
                // A job already present at that point fails the check and returns null.
                controller1.playing = true;
                controller1.prepareForPlay();
                controller1.ticker.start();

                if (controller1.playJob != null) {
                    Checks.fail("Check failed.");
                    return null;
                }

                // The job runs RadarTask with 12 in the controller's scope. Its handle stays in
                // playJob, which the guard above checks on the next start.
                controller1.playJob = ec2.E(controller1.scope, null, new RadarTask(controller1, null, 12), 3);

                // The time bar selects the current frame's position in frames; indexOf yields -1
                // when the frame is not in the list.
                int indexOf = overlay.frames.indexOf(overlay.currentFrame());
                controller1.timeBar.select(indexOf);

                return unit4;
            case 5:

                yp5 unit5 = yp5.a;

                TileOverlayController controller2 = this.fragment.tileOverlayController;
                if (controller2 == null) {
                    ec2.Q("tileOverlayController");
                    throw null;
                }

                LogUtil.info("TileOverlayController", "onPauseClick");
                controller2.cancelPlayJob();
                controller2.updatePauseState();

                // The pause time is stored in wall-clock milliseconds, after the job is cancelled
                // and the pause state is updated.
                long c = System.currentTimeMillis();
                controller2.pauseTime = c;

                return unit5;
            default:

                yp5 unit6 = yp5.a;

                // After playback is reset, the button is set back to ACTION_PLAY.
                this.fragment.resetPlayback();

                RadarPlayButton button = this.fragment.playButton;
                if (button == null) {
                    ec2.Q("playButton");
                    throw null;
                }

                button.setActionState(PlayButtonState.ACTION_PLAY);

                return unit6;
        }
    }
}
