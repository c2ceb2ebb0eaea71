package unnamed;

import java.io.PrintWriter;
import java.io.StringWriter;

// Exception text helpers.
public final class ExceptionUtils {
    public static String stackTrace(Throwable e) {
        StringWriter w = new StringWriter();
        // Holds the full trace with causes, as printStackTrace writes it.
        e.printStackTrace(new PrintWriter(w));
        return w.toString();
    }
}
