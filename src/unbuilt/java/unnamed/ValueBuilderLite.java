/*
 * Builder over xs0 that only forwards its zs0 default instance upward.
 */
package unnamed;

import ads_mobile_sdk.xs0;
import ads_mobile_sdk.zs0;

public final class ValueBuilderLite extends xs0 {
    public ValueBuilderLite(zs0 defaultInstance) {
        super(defaultInstance);
    }
}
