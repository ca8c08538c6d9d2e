package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;

/**
 * ComposerImpl as naming scheme B (FaceSwapUiKt, FaceDetectionCard) uses it: holds Compose's own
 * Composer {@link #c} and hands every call on. The code reads compoundKeyHash and inserting as
 * fields, so they are refreshed after every call that moves the composer.
 */
public final class ComposerImpl implements Composer {
    public final androidx.compose.runtime.Composer c;
    public long compoundKeyHash;
    public boolean inserting;

    public ComposerImpl(androidx.compose.runtime.Composer c) {
        this.c = c;
        sync();
    }

    private void sync() {
        compoundKeyHash = c.getCompoundKeyHash() & 0xffffffffL;
        inserting = c.getInserting();
    }

    public void startRestartGroup(int key) {
        c.startRestartGroup(key);
        sync();
    }

    /** endRestartGroup; the holder's tracker, set by the caller afterwards, restarts the function. */
    public RecomposeScopeImpl endRestartGroup() {
        ScopeUpdateScope scope = c.endRestartGroup();
        sync();
        if (scope == null) {
            return null;
        }
        RecomposeScopeImpl holder = new RecomposeScopeImpl();
        scope.updateScope((composer, changed) -> {
            if (holder.tracker != null) {
                holder.tracker.invoke(new ComposerImpl(composer), changed);
            }
            return Unit.INSTANCE;
        });
        return holder;
    }

    /** shouldExecute: Compose 1.7 runs the body when a parameter changed or it is not skipping. */
    public boolean shouldExecute(int flags, boolean parametersChanged) {
        return parametersChanged || !c.getSkipping();
    }

    public void skipToGroupEnd() {
        c.skipToGroupEnd();
        sync();
    }

    public void startDefaults() {
        c.startDefaults();
        sync();
    }

    public void endDefaults() {
        c.endDefaults();
        sync();
    }

    public boolean getDefaultsInvalid() {
        return c.getDefaultsInvalid();
    }

    /** rememberedValue, with Composer.Empty as {@link Composables#Empty}. */
    public Object rememberedValue() {
        Object value = c.rememberedValue();
        return value == androidx.compose.runtime.Composer.Companion.getEmpty() ? Composables.Empty : value;
    }

    public void updateRememberedValue(Object value) {
        c.updateRememberedValue(value);
    }

    public boolean changed(Object value) {
        return c.changed(value);
    }

    public boolean changed(boolean value) {
        return c.changed(value);
    }

    public boolean changed(int value) {
        return c.changed(value);
    }

    public boolean changed(long value) {
        return c.changed(value);
    }

    public boolean changedInstance(Object value) {
        return c.changedInstance(value);
    }

    public Object consume(Object local) {
        return c.consume((CompositionLocal) local);
    }

    public void startReplaceGroup(int key) {
        c.startReplaceGroup(key);
        sync();
    }

    /** end(isNode): true ends a node, false a replace group. */
    public void end(boolean node) {
        if (node) {
            c.endNode();
        } else {
            c.endReplaceGroup();
        }
        sync();
    }

    /** startGroup and endGroup, FaceDetectionCard's names for startReplaceGroup and end. */
    public void startGroup(int key) {
        startReplaceGroup(key);
    }

    public void endGroup(boolean node) {
        end(node);
    }

    public CompositionLocalMap getCurrentCompositionLocalMap() {
        return c.getCurrentCompositionLocalMap();
    }

    /** FaceDetectionCard's name for getCurrentCompositionLocalMap. */
    public CompositionLocalMap currentCompositionLocals() {
        return c.getCurrentCompositionLocalMap();
    }

    public void startReusableNode() {
        c.startReusableNode();
        sync();
    }

    public void createNode(NodeFactory factory) {
        c.createNode(factory.f);
        sync();
    }

    public void useNode() {
        c.useNode();
        sync();
    }
}
