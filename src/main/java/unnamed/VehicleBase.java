package unnamed;

import yo.lib.mp.gl.landscape.actor.LandscapeActor;

// A vehicle on a landscape's road, drawn from a symbol: its geometry (length, anchors, ground offset), its colours
// (body colour tinted by the landscape's light, lights on in the dark), and its sounds (horns, driver lines) played
// as its reaction to a tap.
public abstract class VehicleBase extends LandscapeActor {
    public final String symbolName;
    public float length;
    public float anchorX;
    public float anchorY;
    public float secondAnchorX;
    public float secondAnchorY;
    public float groundOffset;
    public float scaleMarginMin;
    public float scaleMarginMax;
    public String[] hornSounds = VehicleSounds.DEFAULT;
    public String[] driverSounds;
    public BeaconLight beaconLight;
    public int bodyColor = -1;
    public int beaconColor;
    public int reactionType;
    public boolean lightsOn;
    /**
     * Multipliers for r, g, b, a; alpha stays 1 here.
     */
    public final float[] colorTransform = {1f, 1f, 1f, 1f};
    public final float[] lightTransform = {1f, 1f, 1f, 1f};

    public VehicleBase(Landscape landscape, String symbolName) {
        // The content is an ActorContainer, which getContainer relies on when it casts.
        super(null, new ActorContainer());
        this.landscape = landscape;
        this.symbolName = symbolName;
        content.name = symbolName;
        // Added as a child so the content draws with the vehicle.
        addChild(content);
    }

    public ActorContainer getContainer() {
        return (ActorContainer) content;
    }

    public void setLength(float length) {
        this.length = length;
    }

    public void setAnchor(float x, float y) {
        anchorX = x;
        anchorY = y;
    }

    public void setSecondAnchor(float x, float y) {
        secondAnchorX = x;
        secondAnchorY = y;
    }

    public void setGroundOffset(float offset) {
        groundOffset = offset;
    }

    public void setScaleMargins(float min, float max) {
        scaleMarginMin = min;
        scaleMarginMax = max;
    }

    // The scale of the landscape's vector art.
    public float getLandscapeVectorScale() {
        // Falls back to 1 while the landscape or its stage is missing.
        return landscape != null && landscape.getStage() != null ? landscape.getStage().dpiScale : 1.0f;
    }

    public abstract void setupSymbol();

    // Called when the vehicle leaves the road.
    public void doRemoved() {
        removeFromParent();
    }

    // A tap: a horn, or a driver line when the vehicle has some.
    public void playReaction() {
        // Driver lines are used only with reactionType 1 and a list set; otherwise horns, three by
        // default.
        String[] sounds = driverSounds != null && reactionType == 1 ? driverSounds : hornSounds;
        // A null or empty list plays nothing; otherwise one sound is picked evenly at random.
        if (sounds != null && sounds.length > 0) playSound(sounds[Defaults.random.nextInt(sounds.length)]);
    }

    public void playSound(String name) {
        playSoundWithVolume(name, 0.5f);
    }

    public void playSoundWithVolume(String name, float volume) {
        // e.g. the name "horn-01" plays "core/horn-01.ogg".
        SoundPlayer.play(soundPlayer, "core/" + name + ".ogg", volume, 2);
    }

    // Tints the body by the landscape's light; lights go on below half light.
    public void updateColors() {
        float light = landscape != null ? landscape.getContext().lightLevel : 1.0f;
        // -1 means no body colour is set, which counts as white.
        int c = bodyColor == -1 ? 0xFFFFFF : bodyColor;
        // e.g. 0xFF8000 at light 0.5 gives 0.5, about 0.25, and 0.
        colorTransform[0] = ((c >> 16) & 255) / 255f * light;
        colorTransform[1] = ((c >> 8) & 255) / 255f * light;
        colorTransform[2] = (c & 255) / 255f * light;
        // Strictly below 0.5; at exactly 0.5 the lights stay off.
        lightsOn = light < 0.5f;
        // Lit lights show at full strength; unlit ones dim with the landscape.
        float glow = lightsOn ? 1.0f : light;
        lightTransform[0] = lightTransform[1] = lightTransform[2] = glow;
        // Applied at once, so the new colours show without a separate call.
        refreshDecor();
    }

    // Applies the colours to the body and the lights.
    public void refreshDecor() {
        // "body" and "light" children are optional; a symbol without one is skipped.
        ActorRef body = getContainer().getChildByNameOrNull("body");
        if (body != null) body.setColorTransform(colorTransform);
        ActorRef light = getContainer().getChildByNameOrNull("light");
        if (light != null) light.setColorTransform(lightTransform);
    }
}
