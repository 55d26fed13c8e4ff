/*
 * Serves media bytes from a ByteBuffer. The reported size is the buffer's limit, and each read
 * moves the shared buffer position before copying bytes out.
 */
package app.media;

import android.media.MediaDataSource;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class BufferMediaDataSource extends MediaDataSource {
    public final ByteBuffer buffer;

    public BufferMediaDataSource(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public void close() {

    }

    @Override
    public long getSize() {
        return buffer.limit();
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int n) {
        if (position >= getSize()) {
            // A read at or past the limit returns -1 to signal end of data.
            return -1;
        }

        // Cast keeps the call bound to Buffer.position(int) on older runtimes.
        ((Buffer) this.buffer).position((int) position);
        // Clamps the read to the bytes left, so limit 100, position 90 and n 20 copy 10 bytes.
        final int toRead = Math.min(n, this.buffer.remaining());
        this.buffer.get(buffer, offset, toRead);
        return toRead;
    }
}
