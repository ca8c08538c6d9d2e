/*
 * A zo3 that wraps either a b40 (kind 0) or another zo3 (kind 1), together with a media type. a()
 * returns b40.c() or the inner a(). c() hands the b40 to sink.Y or lets the inner zo3 write
 * itself.
 */
package unnamed;

public final class SizedSource extends zo3 {
    public final int kind;
    public final no2 mediaType;
    public final Object content;

    public SizedSource(final no2 mediaType, final b40 bytes) {
        this.kind = 0;
        this.mediaType = mediaType;
        this.content = bytes;
    }

    public SizedSource(final zo3 content, final no2 mediaType) {
        this.kind = 1;
        this.content = content;
        this.mediaType = mediaType;
    }

    @Override
    public final long a() {
        final int kind = this.kind;
        final Object content = this.content;
        long n = (kind == 0) ? ((b40) content).c() : ((zo3) content).a();
        return n;
    }

    @Override
    public final no2 b() {
        // Both branches return the same field, so the media type does not depend on kind.
        switch (this.kind) {
            default: {
                return this.mediaType;
            }
            case 1: {
                return this.mediaType;
            }
        }
    }

    @Override
    public final void c(final v20 sink) {
        final int kind = this.kind;
        final Object content = this.content;
        if (kind == 0) {
            sink.Y((b40) content);
        } else {
            ((zo3) content).c(sink);
        }
    }
}
