/*
 * Writes buffered segments into a file shared through SharedFileHandle, at a running position that
 * starts at zero. write drains bytes from the source's head segments into the file and recycles
 * emptied segments. flush forces the file descriptor's data to storage. close drops this sink's
 * share and closes the file only when no stream remains and the handle itself is closed.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class FileSink implements ByteSink {
	public final SharedFileHandle file;
	public boolean closed;
	public long position;

	public FileSink(SharedFileHandle file) {
		super();
		this.file = file;
		this.position = 0L;
	}

	@Override
	public void write(SegmentBuffer source, long byteCount) {
		try {
			if (!closed) {
				SharedFileHandle fileHandle = this.file;
				long offset = this.position;
				// Validates byteCount against the source size before anything is written.
				SharedUtils.checkOffsetAndCount(source.size, 0L, byteCount);
				long endPosition = offset + byteCount;

				while (true) {
					if (offset >= endPosition) {
						// position advances only after the whole byteCount has been written.
						this.position += byteCount;
						return;
					}

					BufferSegment head = source.head;
					// Each pass copies at most one segment's readable bytes: with pos 10, limit
					// 100 and 50 bytes left, toCopy is 50.
					int toCopy = (int) Math.min(endPosition - offset, head.limit - head.pos);
					// Seek and write form one step under the handle's monitor, so other code
					// synchronizing on the handle cannot move the file pointer in between.
					synchronized (fileHandle) {
						fileHandle.randomAccessFile.seek(offset);
						fileHandle.randomAccessFile.write(head.data, head.pos, toCopy);
					}

					head.pos += toCopy;
					offset += (long) toCopy;
					source.size -= (long) toCopy;
					if (head.pos == head.limit) {
						source.head = head.pop();
						SegmentCache.recycle(head);
					}
				}
			} else {
				ErrorUtils.fail("closed");
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public void flush() {
		try {
			if (!closed) {
				SharedFileHandle fileHandle = this.file;
				synchronized (fileHandle) {
					fileHandle.randomAccessFile.getFD().sync();
					return;
				}
			} else {
				ErrorUtils.fail("closed");
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public SinkTimeout timeout() {
		return SinkTimeout.NONE;
	}

	@Override
	public void close() {
		try {
			SharedFileHandle fileHandle = this.file;
			if (!closed) {
				closed = true;
				ReentrantLock lock = fileHandle.lock;
				lock.lock();
				try {
					// The count drops under the handle's lock; the file closes only once it
					// reaches zero and the handle is already marked closed.
					int refCount = fileHandle.openStreamCount - 1;
					fileHandle.openStreamCount = refCount;
					if (refCount != 0) {
						return;
					}

					if (!fileHandle.closed) {
						return;
					}
				} finally {
					lock.unlock();
				}

				synchronized (fileHandle) {
					fileHandle.randomAccessFile.close();
				}
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows checked exceptions without declaring them.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
