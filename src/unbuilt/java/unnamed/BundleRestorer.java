/*
 * A single-method interface taking a Bundle and an ek0 and returning an Object.
 */
package unnamed;

import android.os.Bundle;

public interface BundleRestorer {
    Object restoreFromBundle(Bundle bundle, ek0 continuation);
}
