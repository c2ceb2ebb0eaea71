package unnamed;

import java.util.ArrayList;

// Scripts run together; onAllFinished is told once all of them have finished.
public class ScriptGroup {
    public final ArrayList<Object> scripts = new ArrayList<>();
    public boolean allFinished;

    /**
     * This only sets the flag; it does not look at the scripts list.
     */
    public void onAllFinished() {
        allFinished = true;
    }
}
