package unnamed;

// The locale step of a shot: the preset's city labels the shot, the landscape stops playing for it, then the step ends.
public final class ShotRunnable implements Runnable {
    public final int landscapeIndex;
    public final WeatherLandscapeController controller;
    public final SunMoonController sunMoon;
    public final Preset preset;
    public final ParamTask step;

    public ShotRunnable(int landscapeIndex, WeatherLandscapeController controller, SunMoonController sunMoon, Preset preset, ParamTask step) {
        this.landscapeIndex = landscapeIndex;
        this.controller = controller;
        this.sunMoon = sunMoon;
        this.preset = preset;
        this.step = step;
    }

    @Override
    public void run() {
        controller.label = preset.city;
        // Set after the label, so the pending update picks up the new city.
        controller.localeUpdatePending = true;
        PlaybackState state = (PlaybackState) controller.app.playbackState.getValue();
        state.playing = preset.alternate;
        // Applied once the flag is set, before the step ends.
        state.apply();
        // The step ends last, once label and playback are set; landscapeIndex and sunMoon are not
        // read here.
        step.done();
    }
}
