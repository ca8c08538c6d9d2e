/*
 * Composition scope context for a nested composer. Nearly every call is passed straight to the
 * outer composer's parent; enabled, persistent, cacheKey and the composition come from this object
 * or from the outer composer. startComposing and doneComposing raise and lower the outer
 * composer's nestedCount, so they must be called in pairs. Observed sets and registered child
 * composers are collected here, and unregistering a child, or dispose for all pending children,
 * removes each child's current table from every observed set.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ForwardingScope extends ScopeContext {
    public final ComposerNode outer;
    public final long cacheKey;
    public final boolean enabled;
    public final boolean persistent;
    /**
     * Created on the first recordObservedSet and null until then, so each reader checks for null
     * first.
     */
    public HashSet<Set> observedSets;
    /**
     * Insertion-ordered and free of duplicates: registering the same composer twice keeps one
     * entry.
     */
    public final LinkedHashSet<ComposerNode> pendingEntries = new LinkedHashSet<>();
    /**
     * Starts at LocalsMap.EMPTY; in this class it is only read, by getLocals.
     */
    public final MutableState lazyValue = new MutableState(LocalsMap.EMPTY, StatePolicy.DEFAULT);

    public ForwardingScope(ComposerNode outer, long cacheKey, boolean enabled, boolean persistent, CounterHolder counterHolder) {
        this.outer = outer;
        this.cacheKey = cacheKey;
        this.enabled = enabled;
        this.persistent = persistent;
    }

    @Override
    public final void compose(Composition composition, SuspendFunction2 content) {
        this.outer.parent.compose(composition, content);
    }

    @Override
    public final PausableResult composePausable(Composition composition, PauseCheck pauseCheck, SuspendFunction2 content) {
        return this.outer.parent.composePausable(composition, pauseCheck, content);
    }

    @Override
    public final void doneComposing() {
        ComposerNode composer = this.outer;
        // No lower bound is enforced, so a doneComposing without a matching startComposing leaves
        // the count one lower.
        composer.nestedCount--;
    }

    @Override
    public final boolean collectsCallInfo() {
        return this.outer.parent.collectsCallInfo();
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final boolean isPersistent() {
        return this.persistent;
    }

    @Override
    public final long getCacheKey() {
        return this.cacheKey;
    }

    @Override
    public final OwnedComposition getComposition() {
        return this.outer.composition;
    }

    @Override
    public final LocalsMap getLocals() {
        return (LocalsMap) this.lazyValue.getValue();
    }

    @Override
    public final EffectContext getEffectContext() {
        return this.outer.parent.getEffectContext();
    }

    @Override
    public final boolean collectsSourceInfo() {
        return this.outer.parent.collectsSourceInfo();
    }

    @Override
    public final void invalidate(Composition composition) {
        ComposerNode composer = this.outer;
        // The parent is invalidated twice: first for the outer composer's own composition, then
        // for the one passed in.
        composer.parent.invalidate(composer.composition);
        composer.parent.invalidate(composition);
    }

    @Override
    public final MovableState resolveMovable(MovableReference reference) {
        return this.outer.parent.resolveMovable(reference);
    }

    @Override
    public final PausableResult resumePausable(Composition composition, PauseCheck pauseCheck, PausableResult pending) {
        return this.outer.parent.resumePausable(composition, pauseCheck, pending);
    }

    @Override
    public final void recordObservedSet(Set set) {
        HashSet<Set> hashSet = this.observedSets;
        if (hashSet == null) {
            hashSet = new HashSet<>();
            this.observedSets = hashSet;
        }
        hashSet.add(set);
    }

    @Override
    public final void registerChild(ComposerNode composer) {
        this.pendingEntries.add(composer);
    }

    @Override
    public final void invalidateScope(RecomposeScopeRef scope) {
        this.outer.parent.invalidateScope(scope);
    }

    @Override
    public final void unregisterComposition(Composition composition) {
        this.outer.parent.unregisterComposition(composition);
    }

    @Override
    public final ScheduleHandle schedule(ScheduledTask task) {
        return this.outer.parent.schedule(task);
    }

    @Override
    public final void startComposing() {
        ComposerNode composer = this.outer;
        composer.nestedCount++;
    }

    @Override
    public final void unregisterChild(ChildComposer child) {
        HashSet<Set> hashSet = this.observedSets;
        if (hashSet != null) {
            Iterator<Set> it = hashSet.iterator();
            while (it.hasNext()) {
                // The child must be a ComposerNode or the cast throws. Its current table is
                // removed from each observed set before the child leaves pendingEntries.
                it.next().remove(((ComposerNode) child).currentTable());
            }
        }
        TypeCasts.asMutableCollection(this.pendingEntries).remove(child);
    }

    @Override
    public final void registerComposition(Composition composition) {
        this.outer.parent.registerComposition(composition);
    }

    public final void dispose() {
        LinkedHashSet<ComposerNode> linkedHashSet = this.pendingEntries;
        // With no pending children nothing happens, so a second dispose does nothing. observedSets
        // itself is kept; only its contents lose the tables.
        if (!linkedHashSet.isEmpty()) {
            HashSet<Set> hashSet = this.observedSets;
            if (hashSet != null) {
                for (ComposerNode composer : linkedHashSet) {
                    Iterator<Set> it = hashSet.iterator();
                    while (it.hasNext()) {
                        it.next().remove(composer.currentTable());
                    }
                }
            }
            // Clearing after the loop lets a later registerChild start from an empty set.
            linkedHashSet.clear();
        }
    }
}
