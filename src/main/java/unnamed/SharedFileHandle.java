package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

// An open file shared by its sinks; the file closes when the handle is closed and the last sink too.
public final class SharedFileHandle {
    public final RandomAccessFile randomAccessFile;
    public final ReentrantLock lock = new ReentrantLock();
    public int openStreamCount;
    public boolean closed;

    public SharedFileHandle(File file) throws IOException {
        randomAccessFile = new RandomAccessFile(file, "rw");
    }

    // A sink that writes from the given position.
    public FileSink sink(long position) {
        lock.lock();
        try {
            // No new sinks once closed; the count only grows under the lock.
            if (closed) throw new IllegalStateException("closed");
            openStreamCount++;
        } finally {
            lock.unlock();
        }
        // Built outside the lock, since the count is already taken for it.
        FileSink sink = new FileSink(this);
        sink.position = position;
        return sink;
    }

    public void close() throws IOException {
        lock.lock();
        try {
            if (closed) return;
            closed = true;
            // While sinks are still open the file stays open for them.
            if (openStreamCount != 0) return;
        } finally {
            lock.unlock();
        }
        synchronized (this) {
            randomAccessFile.close();
        }
    }
}
