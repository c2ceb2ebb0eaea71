/*
 * Sea screen that builds a main wave sheet scaled by the stage's dpi scale, plus a second sheet
 * when moon waves are enabled. It then drives sheet speed and alpha from wind speed and plays a
 * looping wave sound. The sound is created only in startSoundLoop and stored in soundLoop, which
 * the mute, resume and finish paths dereference, so startSoundLoop must run before them. Muting
 * depends on both whether the screen is active and the current temperature.
 */
package unnamed;

public final class SeaWaveScreen extends BaseScreen {
    /**
     * These are unscaled sea bounds; buildWaveSheets multiplies every component by the dpi scale,
     * so scale 2 gives 0, 20, 2400, 158.
     */
    public static final Bounds seaBounds = new Bounds(0.0F, 10.0F, 1200.0F, 79.0F);
    public SoundAsset soundLoop;

    @Override
    public final void buildWaveSheets() {
        float scale = getStage().dpiScale;
        Bounds bounds = seaBounds;
        Bounds scaledBounds = new Bounds(bounds.getX() * scale, bounds.getY() * scale, bounds.getWidth() * scale, bounds.getHeight() * scale);
        getWaveLayer().setBounds(scaledBounds);
        rangeMin = 400.0F;
        rangeMax = 1500.0F;
        Texture texture = Engine.getInstance().assets.getAtlas().getTexture();
        WaveSheet waveSheet = new WaveSheet(texture);
        waveSheet.setName("sea wave sheet");
        getWaveLayer().setMainSheet(waveSheet);
        // Line width, wave width, x and y scale with dpi; amplitude, wave length, depth and
        // distance stay unscaled.
        waveSheet.setLineWidth(6.0F * scale);
        waveSheet.duration = 2000L;
        waveSheet.amplitude = 20.0F;
        waveSheet.setWaveLength(200.0F);
        waveSheet.setWaveWidth(300.0F * scale);
        waveSheet.setX(500.0F * scale);
        waveSheet.setY(scale * 400.0F);
        waveSheet.setDepth(400.0F);
        waveSheet.setDistance(1700.0F);
        if (moonWavesEnabled) {
            // The extra sheet gets its own name and a y of 20 scaled units instead of 400, and is
            // added alongside the main sheet.
            WaveSheet moonSheet = cloneSheet(waveSheet);
            moonSheet.setName("sea Moon wave sheet");
            moonSheet.setY(scale * 20.0F);
            moonSheet.setDistance(1700.0F);
            getWaveLayer().addSheet(moonSheet);
        }
    }

    @Override
    public final void startSoundLoop() {
        SoundManager soundManager = getSoundManager();
        SoundLoader loader = new ScreenSoundLoader(soundManager, 3);
        loader.cacheEnabled = false;
        SoundAsset sound = loader.loadSound("core/waves_loop.ogg");
        sound.loopCount = -1;
        sound.autoPlay = true;
        soundLoop = sound;
        sound.setVolume(1.0F);
    }

    @Override
    public final void onDayNight(WaveSheet sheet) {
        // Squaring makes the input range 0 to 400, so wind 10 sits a quarter of the way along at
        // 100.
        float windSpeed = getContext().getWindSpeed();
        // alpha follows the squared wind speed, capped at 20
        float alpha = MathUtils.mapRange(windSpeed * windSpeed, 0.0F, (float) Math.pow(20.0, 2.0), 0.4F, 0.7F);
        sheet.setSpeed(0.0005F);
        sheet.setAlpha(alpha);
    }

    @Override
    public final void updateWaveSheetAlpha() {
        WaveSheet sheet = getWaveLayer().mainSheet;
        if (sheet == null) {
            return;
        }
        float windSpeed = getContext().getWindSpeed();
        // Uses the same wind mapping as onDayNight, but with a brighter 0.5 to 1.0 range and a
        // slower speed. It also re-checks muting, so each alpha update refreshes the mute state.
        float alpha = MathUtils.mapRange(windSpeed * windSpeed, 0.0F, (float) Math.pow(20.0, 2.0), 0.5F, 1.0F);
        sheet.setSpeed(4e-05F);
        sheet.setAlpha(alpha);
        updateSoundLoopMuted();
    }

    @Override
    public final void onActiveChanged(boolean active) {
        super.onActiveChanged(active);
        updateSoundLoopMuted();
    }

    public final void updateSoundLoopMuted() {
        // The stored temperature is narrowed to float. When the screen is active, -1.5 is audible,
        // while exactly -2.0 is muted.
        float temperature = (float) getContext().weather.current.temperature.value;
        // audible only while active and when the temperature is unknown or above -2
        boolean audible = isActive() && (Float.isNaN(temperature) || temperature > -2.0F);
        soundLoop.setMuted(!audible);
    }

    @Override
    public final void onResumed() {
        super.onResumed();
        // Starts playback and mutes by activity alone, then applies the full rule including
        // temperature.
        soundLoop.play();
        soundLoop.setMuted(!isActive());
        updateSoundLoopMuted();
    }

    @Override
    public final void onFinish() {
        // Releases the looping sound, after which soundLoop must not be played or muted again.
        soundLoop.dispose();
    }

    public SeaWaveScreen(String name, String tag) {
        super(name, tag);
    }
}
