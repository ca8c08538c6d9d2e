/*
 * A pair of Resources and a Theme whose equality and hash both cover both parts, so equal pairs
 * can serve as the same map key.
 */
package unnamed;

import android.content.res.Resources;

import java.util.Objects;

public final class ThemedResources {
    public final Resources resources;
    public final Resources.Theme theme;

    public ThemedResources(Resources resources, Resources.Theme theme) {
        this.resources = resources;
        this.theme = theme;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only the exact class matches, so subclass instances are never equal. Theme may be null,
        // but resources must not be null on the receiver, because its equals is called directly.
        if (obj != null && ThemedResources.class == obj.getClass()) {
            ThemedResources themedResources = (ThemedResources) obj;
            if (!this.resources.equals(themedResources.resources) || !Objects.equals(this.theme, themedResources.theme)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.resources, this.theme);
    }
}
