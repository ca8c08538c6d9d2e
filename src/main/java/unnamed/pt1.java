/*
 * Draws a material3 icon from hu1's field v. The defaults mask and the changed flags are not used.
 */
package unnamed;

/** material3 Icon (defaults 0: every argument given). */
public final class pt1 {
    public static void a(hu1 icon, String contentDescription, sq2 modifier, long tint, sf0 composer, int changed, int defaults) {
        ComposeBridgeAKt.icon(icon.v, contentDescription, modifier.m, tint, ((ag0) composer).c, 0);
    }
}
