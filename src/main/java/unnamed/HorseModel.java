package unnamed;

/** The horse of the village; VillageArena gives it its assets and gaits. */
public class HorseModel extends BaseLandscapePart {
    /**
     * Built once at class load from this prefix; the run sounds use a prefix of their own.
     */
    public static final String[] WALK_SOUNDS = MathUtil.numberedNames(4, 1, "village/horse_step_");
    public static final String[] RUN_SOUNDS = MathUtil.numberedNames(4, 1, "village/horse_run_");

    // Whether a rider sits on the horse.
    public boolean mounted;

    public void setMounted(boolean mounted) {
        this.mounted = mounted;
    }

    public HorseModel(VillageArena arena) {
        super(arena);
    }
}
