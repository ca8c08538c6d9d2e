/*
 * Response body with a fixed length and a fixed BodySource. Its kind decides whether
 * contentTypeValue holds media-type text or an already parsed ContentMediaType.
 */
package unnamed;

import java.util.regex.Pattern;

public final class SourceResponseBody extends ResponseContent {
    /**
     * 0 means contentTypeValue is a String to be parsed; any other value means it is already a
     * ContentMediaType.
     */
    public final int kind;
    public final Object contentTypeValue;
    public final long length;
    public final BodySource bodySource;

    /**
     * coverObject becomes the content type value, id the length and collectionId the kind.
     */
    public SourceResponseBody(Object coverObject, long id, BodySource factory, int collectionId) {
        super();
        this.kind = collectionId;
        this.contentTypeValue = coverObject;
        this.length = id;
        this.bodySource = factory;
    }

    @Override
    public final long contentLength() {
        // Both kinds return the same stored length.
        switch(this.kind) {
            case 0: {
                return this.length;
            }
            default: {
                return this.length;
            }
        }
    }

    @Override
    public final ContentMediaType contentType() {
        switch(this.kind) {
            case 0: {
                // The media type is kept as text here and parsed on demand; unparsable text gives null.
                String string = (String)this.contentTypeValue;
                ContentMediaType mediaType = null;
                if(string != null) {
                    Pattern pattern = ContentMediaType.pattern;
                    try {
                        mediaType = MediaTypes.parse(string);
                    }
                    catch(IllegalArgumentException ignored) {
                    }
                }
                return mediaType;
            }
            default: {
                // The stored value is returned as is, and it may be null.
                return (ContentMediaType)this.contentTypeValue;
            }
        }
    }

    @Override
    public final BodySource source() {
        // Both kinds return the stored source.
        switch(this.kind) {
            case 0: {
                return this.bodySource;
            }
            default: {
                return this.bodySource;
            }
        }
    }
}
