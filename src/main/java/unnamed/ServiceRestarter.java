package unnamed;

// Restarts a service with the arguments it was started with.
public class ServiceRestarter {
    public interface Service {
        void restart(Object args);
    }

    public final Service service;
    public Object restartArgs;

    public ServiceRestarter(Service service, Object restartArgs) {
        this.service = service;
        this.restartArgs = restartArgs;
    }

    /**
     * Gives the latest assigned value, which may differ from the one passed in.
     */
    public Object getRestartArgs() {
        return restartArgs;
    }
}
