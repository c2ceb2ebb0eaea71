package unnamed;

// Holds the shared IO pool.
public final class DefaultIoScheduler {
    public static final DefaultIoScheduler INSTANCE = new DefaultIoScheduler();
    /**
     * Created with the singleton, so every user of INSTANCE shares one pool.
     */
    public final IoTaskPool scheduler = new IoTaskPool();
}
