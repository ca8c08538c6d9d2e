/*
 * Draws the parts of the single face swap queue card, handing each to its own composable and
 * replacing every changed flag with 0. It also supplies the rounded refresh icon used for retry.
 */
package unnamed;

/** The queue status card's parts: badge, spinner, status mark, queue count, bar and retry icon. */
public final class th1 {
    public static void g(boolean active, sf0 composer, int changed) {
        SingleFaceSwapPartsKt.QueueBadge(active, ((ag0) composer).c, 0);
    }

    public static void i(sf0 composer, int changed) {
        SingleFaceSwapPartsKt.QueueSpinner(((ag0) composer).c, 0);
    }

    public static void j(hu1 icon, long background, long border, long tint, sf0 composer, int changed) {
        // background, border and tint are packed Compose colour longs, passed on unchanged.
        SingleFaceSwapPartsKt.QueueStatusMark(icon, background, border, tint, ((ag0) composer).c, 0);
    }

    public static void k(int count, sf0 composer, int changed) {
        SingleFaceSwapPartsKt.QueueCount(count, ((ag0) composer).c, 0);
    }

    public static void l(float fraction, sf0 composer, int changed) {
        // fraction reaches QueueBar as given, with no clamping here.
        SingleFaceSwapPartsKt.QueueBar(fraction, ((ag0) composer).c, 0);
    }

    public static hu1 y() {
        // The rounded Refresh icon, wrapped in a new hu1 on every call.
        return new hu1(androidx.compose.material.icons.rounded.RefreshKt.getRefresh(androidx.compose.material.icons.Icons.Rounded.INSTANCE));
    }
}
