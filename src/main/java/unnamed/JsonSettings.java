package unnamed;

// Settings of a JSON format that serializers read.
public final class JsonSettings {
    // Whether decoding errors quote the offending input.
    public final boolean verboseErrors;

    /**
     * Fixed at construction.
     */
    public JsonSettings(boolean verboseErrors) {
        this.verboseErrors = verboseErrors;
    }
}
