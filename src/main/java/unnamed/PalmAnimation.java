package unnamed;

// The animation of one palm: its swing and its leaves' frames, stepped by the textures' timer.
public class PalmAnimation {
    public final ActorGroup group;
    public final SwingAnimator swing;
    public final TextureSet textures = new TextureSet(null, 0.0f, 0.0f);
    public int frame;

    public PalmAnimation(ActorGroup group) {
        this.group = group;
        swing = new SwingAnimator(group);
        RsTimer timer = new RsTimer(100L, 0);
        // The tick listener is queued on the timer and also kept with the textures.
        SceneTickListener tick = new SceneTickListener(this, 30);
        timer.queue.add(tick);
        textures.timer = timer;
        textures.tickListener = tick;
    }

    public void nextFrame() {
        // Eight leaf frames in a cycle: after 7 comes 0.
        frame = (frame + 1) % 8;
    }
}
