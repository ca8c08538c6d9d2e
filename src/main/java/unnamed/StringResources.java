/*
 * Resolves a string resource id through Compose's stringResource, passing zero changed flags.
 */
package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;

/** stringResource. */
public final class StringResources {
    public static String stringResource(ComposerImpl composer, int id) {
        return StringResources_androidKt.stringResource(id, composer.c, 0);
    }
}
