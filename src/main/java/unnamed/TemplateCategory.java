/*
 * Value holder for a template category's id, display name and optional image URL, with equality
 * and hashing over all three fields.
 */
package unnamed;

public final class TemplateCategory {
    public final String categoryId;
    public final String displayName;
    public final String imageUrl;

    public TemplateCategory(String categoryId, String displayName, String imageUrl) {
        this.categoryId = categoryId;
        this.displayName = displayName;
        this.imageUrl = imageUrl;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TemplateCategory)) {
            return false;
        }
        TemplateCategory other = (TemplateCategory) o;
        // Objects.equals treats two nulls as equal, so equals never throws on null fields.
        if (!java.util.Objects.equals(categoryId, other.categoryId)) {
            return false;
        }
        if (!java.util.Objects.equals(displayName, other.displayName)) {
            return false;
        }
        if (!java.util.Objects.equals(imageUrl, other.imageUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // categoryId and displayName are dereferenced and must be non-null; only imageUrl may be
        // null, and it then hashes as 0. Equal objects hash alike because both methods use the
        // same three fields.
        int hash = (categoryId.hashCode() * 31 + displayName.hashCode()) * 31;
        return hash + (imageUrl == null ? 0 : imageUrl.hashCode());
    }

    @Override
    public final String toString() {
        return "TemplateCategory(id=" + categoryId + ", name=" + displayName + ", imageUrl=" + imageUrl + ")";
    }
}
