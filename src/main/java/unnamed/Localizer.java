package unnamed;

// Turns the app's English text keys into the shown text. Only English ships, so a key is its own text.
public final class Localizer {

    public static String localize(String key) {
        return key;
    }
}
