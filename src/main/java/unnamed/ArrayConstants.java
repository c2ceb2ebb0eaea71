package unnamed;

// Names of lit parts that several buildings share; a landscape that has them lists them here.
public final class ArrayConstants {
    /**
     * Empty by default. Not final, so a landscape can put its own array here.
     */
    public static String[] names = new String[0];
}
