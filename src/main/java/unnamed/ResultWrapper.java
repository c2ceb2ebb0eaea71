package unnamed;

// A loaded result held for a later check.
public class ResultWrapper {
}
