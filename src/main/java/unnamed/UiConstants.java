package unnamed;

// Constants of the scene UI.
public final class UiConstants {
    /**
     * Not final; zero until something assigns it.
     */
    public static int DEFAULT;
}
