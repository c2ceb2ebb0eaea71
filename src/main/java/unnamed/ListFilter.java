package unnamed;

import java.io.File;
import java.io.FilenameFilter;

// File name filters by kind; kind 10 takes landscape archives (".yla").
public final class ListFilter implements FilenameFilter {
    public final int kind;

    public ListFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File dir, String name) {
        // Any other kind accepts nothing, and the suffix check is case-sensitive.
        return kind == 10 && name.endsWith(".yla");
    }
}
