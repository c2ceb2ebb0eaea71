package unnamed;

// Finds the directory of a sound set; the result holds its path.
public class SoundDirTask extends WorkerJob {
    /**
     * Null until the job sets it.
     */
    public SoundDirectory result;

    public SoundDirectory getResult() {
        return result;
    }
}
