/*
 * Builder wrapper whose two setters each reject a null argument, OR a distinct bit into od.o's
 * value and store the given value.
 */
package unnamed;

import ads_mobile_sdk.od;
import ads_mobile_sdk.oq;
import ads_mobile_sdk.zs0;

public final class OdBuilderWrapper extends ads_mobile_sdk.xs0 {
    public OdBuilderWrapper(zs0 wrappedBuilder) {
        super(wrappedBuilder);
    }

    public final void setPrimaryValue(oq primaryValue) {
        this.b();
        od message = (od)this.b;
        message.getClass();
        // getClass makes a null argument fail with a NullPointerException once b() has run, before
        // any flag or value is written.
        primaryValue.getClass();
        // Bit 8 goes with the primary value and bit 4 with the secondary, so the two bits are
        // independent.
        od.p(message, od.o(message) | 8);
        od.q(message, primaryValue);
    }

    public final void setSecondaryValue(oq secondaryValue) {
        this.b();
        od message = (od)this.b;
        message.getClass();
        secondaryValue.getClass();
        od.p(message, od.o(message) | 4);
        od.r(message, secondaryValue);
    }
}
