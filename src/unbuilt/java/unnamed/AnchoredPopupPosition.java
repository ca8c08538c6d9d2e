/*
 * Positions a popup at the anchor's recorded coordinates shifted by offsetPx, and takes the
 * alignment from the anchor state.
 */
package unnamed;

public final class AnchoredPopupPosition implements PopupPositioner {
    public final AnchorState anchorState;
    public final long offsetPx;

    public AnchoredPopupPosition(AnchorState anchorState, long offsetPx) {
        this.anchorState = anchorState;
        this.offsetPx = offsetPx;
    }

    @Override
    public final PopupAlignment getAlignment() {
        return Anchors.alignmentOf(this.anchorState);
    }

    @Override
    public final long calculateAnchorOffset(Coordinates density) {
        // The anchor must already be placed. If there are no coordinates, the call reports an
        // illegal state and falls back to an offset of 0.
        Coordinates anchor = (Coordinates)this.anchorState.anchorCoordinates.getValue();
        if(anchor == null) {
            Errors.illegalState("Tried to open context menu before the anchor was placed.");
            CrashReporter.unreachable();
            return 0L;
        }
        return density.localOffsetOf(anchor, this.offsetPx);
    }

    @Override
    public final PopupPosition calculatePopupPosition(Coordinates density) {
        // The popup position is built from the anchor offset, with 0 as the second value.
        return CommonOps.positionOf(this.calculateAnchorOffset(density), 0L);
    }
}
