/*
 * Remembers the end of stream: after the first -1, read returns -1 without calling the delegate,
 * and finish() runs once, either then or on close.
 */
package unnamed;

/*
 * Reads until the wrapped stream returns -1, then marks itself exhausted.
 */
public final class ExhaustingSource extends BodySource {
    public boolean exhausted;

    public ExhaustingSource(StreamCodec delegate) {
        super(delegate);
    }

    @Override
    public final long read(SegmentBuffer sink, long byteCount) {
        sink.getClass();
        long read;

        // Argument and closed checks come before the exhausted check, so a closed source fails
        // even after reaching the end.
        if (byteCount < 0L) {
            ArgumentErrors.illegalArgument(Concat.ofLong(byteCount, "byteCount < 0: "));
            return 0L;
        }
        if (closed) {
            Errors.illegalState("closed");
            return 0L;
        }
        if (exhausted) {
            return -1L;
        }

        read = super.read(sink, byteCount);
        if (read == -1L) {
            exhausted = true;
            finish();
            return -1;
        }

        return read;
    }

    @Override
    public final void close() {
        if (closed) {
            return;
        }

        if (!exhausted) {
            finish();
        }

        closed = true;
    }
}
