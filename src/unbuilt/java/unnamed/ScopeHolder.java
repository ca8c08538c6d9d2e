/*
 * Per-scope record tying a scope to its CompositionOwner and anchor. It is valid only while it has
 * an owner and a valid anchor. invalidate forwards to the owner and falls back to IGNORED. release
 * marks the owner released, resets its tracker and drops the references, after which isValid is
 * false and invalidate returns IGNORED.
 */
package unnamed;

public final class ScopeHolder {
    public int flags;
    public SlotAnchor handler;
    public TrackedSet observations;
    public ScopeCallback handlers;

    public int sequence;

    public CompositionOwner params;
    public SlotMap owner;

    public final boolean isValid()
    {
        SlotAnchor anchor;
        if (this.params == null) {
            return false;
        }
        anchor = this.handler;
        if ((anchor != null ? anchor.isValid() : false) == true) {
            return true;
        }
        return false;
    }

    public final InvalidationResult invalidate(Object obj) {
        CompositionOwner composition = this.params;
        if (composition != null) {
            InvalidationResult r = composition.invalidateScope(this, obj);
            if (r != null) {
                return r;
            }
        }
        return InvalidationResult.IGNORED;
    }

    public final void release() {
        CompositionOwner composition = this.params;
        if (composition != null) {
            composition.released = true;
            composition.tracker.reset();
        }
        this.params = null;
        this.observations = null;
        this.owner = null;
        this.handlers = null;
    }

    public ScopeHolder(CompositionOwner composition) {
        this.params = composition;
    }

    /**
     * Bit 32 of flags holds the skipped state and -33 equals ~32; for example, flags 47 becomes 63
     * when set and 15 when cleared.
     */
    public final void setSkipped(boolean z) {
        int i = this.flags;
        if (z == true) {
            i |= 32;
        } else {
            i &= -33;
        }
        this.flags = i;
    }
}
