package unnamed;

// A gait of the horse; its clips are under "<name>/" (run, canter, grot).
public class HorseAnimation extends AnimationTemplate {
    public final HorseModel horse;

    public HorseAnimation(HorseModel horse, String name) {
        super(name);
        this.horse = horse;
        // The gait "canter" plays the clip "canter/default".
        animation = name + "/default";
    }
}
