/*
 * Exercises two file-system helpers: SharedFileHandle, which hands out FileSink writers that each
 * start at their own offset in one file, and NioSystemFileSystem, which moves files and reads
 * their metadata. The first test checks that writes land at each sink's offset whatever order they
 * come in, that the file stays usable after the handle is closed while sinks remain open, and that
 * a partial write takes bytes from the buffer. The second test checks a move, metadata for a file,
 * a folder and a missing path, and the exception for moving a missing file.
 */
package coretests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import unnamed.FileMetadata;
import unnamed.FileSink;
import unnamed.NioSystemFileSystem;
import unnamed.PathFactory;
import unnamed.SegmentBuffer;
import unnamed.SharedFileHandle;

public class FileSystemTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void sinksSharingAHandleWriteAtTheirOwnPositions() throws Exception {
        File f = tmp.newFile("out.bin");
        SharedFileHandle handle = new SharedFileHandle(f);
        // head starts at offset 0 and tail at 5, so their writes form "hello" then "world" even
        // though tail writes first.
        FileSink head = handle.sink(0);
        FileSink tail = handle.sink(5);
        SegmentBuffer big = new SegmentBuffer().write(new byte[9000]);
        // write takes a buffer and a byte count, here all 5 bytes.
        tail.write(new SegmentBuffer().write("world".getBytes(StandardCharsets.UTF_8)), 5);
        head.write(new SegmentBuffer().write("hello".getBytes(StandardCharsets.UTF_8)), 5);
        // position advances by the bytes written, from 0 to 5.
        assertEquals(5, head.position);
        head.flush();
        handle.close();
        // The file stays open for the sinks still open; the last one closes it.
        head.close();
        tail.close();
        // Closing head a second time is expected not to throw.
        head.close();
        assertEquals("helloworld", new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));

        SharedFileHandle h2 = new SharedFileHandle(tmp.newFile("big.bin"));
        FileSink s = h2.sink(0);
        // Writing 8500 bytes of the 9000 consumes them from the buffer, leaving 500, and the file
        // ends up 8500 bytes long.
        s.write(big, 8500);
        assertEquals(500, big.size);
        s.close();
        h2.close();
        assertEquals(8500, new File(tmp.getRoot(), "big.bin").length());
    }

    @Test
    public void nioFileSystemMovesAndReadsMetadata() throws Exception {
        NioSystemFileSystem fs = new NioSystemFileSystem();
        File a = tmp.newFile("a.txt");
        Files.write(a.toPath(), "abc".getBytes(StandardCharsets.UTF_8));
        File b = new File(tmp.getRoot(), "b.txt");
        fs.move(PathFactory.toPath(a.getPath(), false), PathFactory.toPath(b.getPath(), false));
        assertFalse(a.exists());
        FileMetadata m = fs.readMetadata(PathFactory.toPath(b.getPath(), false));
        assertTrue(m.isRegularFile);
        assertEquals(Long.valueOf(3), m.size);
        assertTrue(fs.readMetadata(PathFactory.toPath(tmp.getRoot().getPath(), false)).isDirectory);
        // A missing path yields null metadata rather than an exception.
        assertNull(fs.readMetadata(PathFactory.toPath(a.getPath(), false)));
        try {
            // a was already moved away, so a second move must throw FileNotFoundException; the
            // AssertionError would also land in the catch, but then the instanceof check fails the
            // test.
            fs.move(PathFactory.toPath(a.getPath(), false), PathFactory.toPath(b.getPath(), false));
            throw new AssertionError("moved a missing file");
        } catch (Exception e) {
            assertTrue(e instanceof FileNotFoundException);
        }
    }
}
