/*
 * Immutable value holding a presigned upload URL together with the object and bucket names it
 * targets, with equality based on all three values.
 */
package unnamed;

public final class PresignedUploadTicket {
    public final String bucketName;
    public final String objectName;
    public final String uploadUrl;

    public PresignedUploadTicket(String uploadUrl, String objectName, String bucketName) {
        this.uploadUrl = uploadUrl;
        this.objectName = objectName;
        this.bucketName = bucketName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PresignedUploadTicket)) {
            return false;
        }
        PresignedUploadTicket presignedUploadTicket = (PresignedUploadTicket) obj;
        return java.util.Objects.equals(this.uploadUrl, presignedUploadTicket.uploadUrl) && java.util.Objects.equals(this.objectName, presignedUploadTicket.objectName) && java.util.Objects.equals(this.bucketName, presignedUploadTicket.bucketName);
    }

    @Override
    public final int hashCode() {
        // uploadUrl and objectName are dereferenced directly, so hashing requires them to be
        // non-null; only bucketName may be null, and then it adds 0. equals compares all three
        // fields with Objects.equals, which accepts nulls.
        int hash = (this.uploadUrl.hashCode() * 31 + this.objectName.hashCode()) * 31;
        String str = this.bucketName;
        return hash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "PresignedUploadTicket(uploadUrl=" + this.uploadUrl + ", objectName=" + this.objectName + ", bucketName=" + this.bucketName + ")";
    }
}
