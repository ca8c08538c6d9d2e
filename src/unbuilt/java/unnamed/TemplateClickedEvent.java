/*
 * Screen event carrying the non-null id of a clicked template. Events with the same id are equal
 * and hash alike, and toString gives "TemplateClicked(templateId=...)".
 */
package unnamed;

public final class TemplateClickedEvent implements TemplateScreenEvent {
    public final String templateId;

    public TemplateClickedEvent(String templateId) {
        // Throws NullPointerException on a null id, which lets hashCode call templateId.hashCode
        // without a check.
        templateId.getClass();
        this.templateId = templateId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TemplateClickedEvent)) {
            return false;
        }
        TemplateClickedEvent other = (TemplateClickedEvent) obj;
        return DelayKt.areEqual(this.templateId, other.templateId);
    }

    @Override
    public final int hashCode() {
        return this.templateId.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.concat("TemplateClicked(templateId=", this.templateId, ")");
    }
}
