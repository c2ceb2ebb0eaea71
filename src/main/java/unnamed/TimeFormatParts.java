package unnamed;

// The parts of a time pattern: hour and minute patterns and the separator between them.
public class TimeFormatParts {
    public String hourPattern;
    public String minutePattern;
    public String separator;
    public final int flags;

    /**
     * flags is fixed here; the pattern parts are filled in afterwards.
     */
    public TimeFormatParts(int flags) {
        this.flags = flags;
    }
}
