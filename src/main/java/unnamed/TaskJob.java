package unnamed;

import java.util.concurrent.CancellationException;

// A job seen through its state and its cancellation exception.
public interface TaskJob {
    Object getState();

    CancellationException getCancellationException();
}
