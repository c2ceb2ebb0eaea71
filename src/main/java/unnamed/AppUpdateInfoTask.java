package unnamed;

import kotlin.jvm.functions.Function0;

// Asks Play for the app update info; infoProvider gives it once done.
public class AppUpdateInfoTask extends WorkerJob {
    /**
     * Null until set; callers read the update info through it once the task is done.
     */
    public Function0<Object> infoProvider;
}
