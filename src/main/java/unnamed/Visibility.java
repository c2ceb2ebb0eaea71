package unnamed;

/** How far one sees, in metres; unlimited when nothing limits it. */
public class Visibility {
    public boolean isUnlimited = true;
    /**
     * NaN until a limit is known; read it only when isUnlimited is false.
     */
    public float distance = Float.NaN;
}
