package unnamed;

/** The cloud cover by name: "clear", "fair", "partlyCloudy", "mostlyCloudy", "overcast". */
public class CloudCover {
    /**
     * Starts as "clear"; held as Object, so any value can be stored.
     */
    public Object value = "clear";
}
