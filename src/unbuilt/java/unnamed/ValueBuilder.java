/*
 * Builder over xs0 whose setValue writes a v63 value into the nl0 message stored in field b.
 */
package unnamed;

import ads_mobile_sdk.nl0;
import ads_mobile_sdk.v63;
import ads_mobile_sdk.xs0;
import ads_mobile_sdk.zs0;

public final class ValueBuilder extends xs0 {
   public final void setValue(v63 value) {
      b();
      nl0 message = (nl0) this.b;
      message.getClass();
      nl0.s(message, value.a);
      // The int read by nl0.o gets 8 ORed in and is written back through nl0.p; for example, 5
      // becomes 13.
      nl0.p(message, nl0.o(message) | 8);
   }

   public ValueBuilder(zs0 defaultInstance) {
      super(defaultInstance);
   }
}
