/*
 * Immutable pairing of an Android content Uri with its MIME type, compared and hashed by both
 * values.
 */
package unnamed;

import android.net.Uri;

public final class PreparedShareFile {
    public final Uri uri;
    public final String mimeType;

    public PreparedShareFile(Uri uri, String mimeType) {
        this.uri = uri;
        this.mimeType = mimeType;
    }

    /**
     * Both fields must be non-null, because equals and hashCode call methods on them directly;
     * hashCode is uri hash * 31 + mimeType hash.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof PreparedShareFile) && this.uri.equals(((PreparedShareFile) obj).uri) && this.mimeType.equals(((PreparedShareFile) obj).mimeType);
        }
        return true;
    }

    public final int hashCode() {
        return this.mimeType.hashCode() + (this.uri.hashCode() * 31);
    }

    public final String toString() {
        return "PreparedShareFile(uri=" + this.uri + ", mimeType=" + this.mimeType + ")";
    }
}
