package yo.lib.mp.model.landscape;

// The landscape options store; its callbacks give the log lines of its transactions.
public final class LandscapeRepository {
    /**
     * Each callback returns only a fixed log text; nothing is run or stored.
     */
    public static Object saveCallback() {
        return "LandscapeRepository.save()";
    }

    public static Object loadCallback() {
        return "LandscapeRepository.load()";
    }

    // Writes the options JSON of the landscapes.
    public static final class WriteOptionsJsonTask {
        /**
         * The start and finish texts are fixed and name no landscape.
         */
        public static Object startCallback() {
            return "WriteOptionsJsonTask started";
        }

        public static Object finishCallback() {
            return "WriteOptionsJsonTask finished";
        }
    }
}
