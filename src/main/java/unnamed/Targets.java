package unnamed;

// Which actors of a scene a behaviour drives.
public final class Targets {
    public static final int FLYING = 1;
    public static final int WALKING = 2;
    /**
     * BOTH is FLYING | WALKING (1 | 2 = 3), so each bit can be tested on its own.
     */
    public static final int BOTH = 3;
}
