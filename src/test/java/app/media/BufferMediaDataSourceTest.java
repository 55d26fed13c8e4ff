/*
 * Checks that BufferMediaDataSource serves a ByteBuffer only up to its limit, not its capacity,
 * and copies into the caller's array at the given offset.
 */
package app.media;

import static org.junit.Assert.*;

import java.nio.ByteBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BufferMediaDataSourceTest {

    @Test
    public void servesBufferUpToLimit() {
        ByteBuffer data = ByteBuffer.allocate(16);
        for (int i = 0; i < 16; i++) data.put((byte) i);
        data.limit(10);
        BufferMediaDataSource source = new BufferMediaDataSource(data);
        assertEquals(10, source.getSize());

        byte[] out = new byte[6];
        // Reading 3 bytes from position 2 into offset 1 writes 2, 3, 4 to out[1..3] and leaves the
        // rest zero.
        assertEquals(3, source.readAt(2, out, 1, 3));
        assertArrayEquals(new byte[]{0, 2, 3, 4, 0, 0}, out);
        // Only two bytes are left before the limit.
        assertEquals(2, source.readAt(8, out, 0, 5));
        assertArrayEquals(new byte[]{8, 9}, new byte[]{out[0], out[1]});
        // A read starting at the limit returns -1 as end of data.
        assertEquals(-1, source.readAt(10, out, 0, 1));
    }
}
