package unnamed;

// Bytes held in a chain of segments, read from head; size is the count of readable bytes.
public final class SegmentBuffer {
    public BufferSegment head;
    public long size;

    public SegmentBuffer write(byte[] bytes) {
        BufferSegment tail = head;
        while (tail != null && tail.next != null) tail = tail.next;
        int off = 0;
        while (off < bytes.length) {
            // A full or missing tail gets a segment from SegmentCache; an empty array adds
            // nothing.
            if (tail == null || tail.limit == BufferSegment.SIZE) {
                BufferSegment s = SegmentCache.take();
                if (tail == null) head = s;
                else tail.next = s;
                tail = s;
            }
            // Takes only the room left: if SIZE - limit is 100 and 300 bytes remain, 100 go here
            // and 200 go to a new segment.
            int n = Math.min(bytes.length - off, BufferSegment.SIZE - tail.limit);
            System.arraycopy(bytes, off, tail.data, tail.limit, n);
            tail.limit += n;
            off += n;
            size += n;
        }
        return this;
    }
}
