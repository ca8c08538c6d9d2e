/*
 * A closeable, flushable destination that takes writes of a j20 source with a byte count and
 * exposes a vq4 timeout.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;

public interface ByteSink extends Closeable, Flushable {
    @Override
    void close();

    @Override
    void flush();

    vq4 timeout();

    void write(j20 source, long byteCount);
}
