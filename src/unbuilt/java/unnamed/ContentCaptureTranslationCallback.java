/*
 * Singleton translation callback that handles clear, hide and show the same way: it takes the
 * view's content-capture controller, records the new translation state on it, then walks every
 * occupied entry of the controller's current node table and fires a semantics action on nodes
 * whose SHOWING_TRANSLATION property qualifies. Clear calls CLEAR_TRANSLATION on any node that has
 * the property; hide calls SET_TRANSLATION_SHOWN with false on nodes showing true; show calls it
 * with true on nodes showing false. The table is walked in groups of eight one-byte slot markers,
 * packed into each long of its metadata array. Each callback returns true on every path.
 */
package unnamed;

import android.view.View;
import android.view.translation.ViewTranslationCallback;

public final class ContentCaptureTranslationCallback implements ViewTranslationCallback {

    /**
     * The class has no fields of its own, so this one instance can serve every view.
     */
    public static final ContentCaptureTranslationCallback INSTANCE;

    static {
        ContentCaptureTranslationCallback instance = new ContentCaptureTranslationCallback();
        INSTANCE = instance;
    }

    @Override
    public final boolean onClearTranslation(View view) {
        // getClass() throws a NullPointerException on a null view before the cast runs. A view
        // that does not implement ContentCaptureViewHolder fails the cast with ClassCastException.
        view.getClass();
        ContentCaptureController controller = ((ContentCaptureViewHolder) view).getContentCaptureManager$ui();
        // The state is stored before the walk, so it is set even when the node table is empty.
        controller.translationState = TranslationState.SHOW_ORIGINAL;
        NodeTable nodes = controller.currentNodes();
        Object[] values = nodes.values;
        long[] metadata = nodes.metadata;
        // Groups 0 through lastGroup are scanned, so the final metadata word is never read. With a
        // length of 3, groups 0 and 1 are visited; with fewer than two words, none are.
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int groupIndex = 0;
            while (true) {
                long group = metadata[groupIndex];
                // Skips groups of eight slots that hold no live entry
                if ((~group << 7 & group & 0x8080808080808080L) != 0x8080808080808080L) {
                    // The shifted term is 1 only once groupIndex reaches lastGroup, so earlier
                    // groups scan 8 slots and the last scans 7. With lastGroup 1, group 0 gives
                    // ~(-1) >>> 31 = 0 and size 8, and group 1 gives ~0 >>> 31 = 1 and size 7.
                    int groupSize = 8 - (~(groupIndex - lastGroup) >>> 31);
                    for (int slot = 0; slot < groupSize; slot++) {
                        // A marker byte below 128 marks an occupied slot. Its value sits at
                        // groupIndex * 8 + slot, so group 2, slot 3 reads values[19].
                        if ((0xffL & group) < 128L) {
                            SemanticsConfig config = ((NodeEntry) values[(groupIndex << 3) + slot]).node.holder.config;
                            // Clearing acts on a node whose SHOWING_TRANSLATION holds either
                            // value; a node without the property, or without a clear action, is
                            // left alone.
                            if (config.getOrNull(PropertyKeys.SHOWING_TRANSLATION) != null) {
                                LabeledAction entry = (LabeledAction) config.getOrNull(ActionKeys.CLEAR_TRANSLATION);
                                if (entry != null) {
                                    NoArgFunction action = (NoArgFunction) entry.action;
                                    if (action != null) {
                                        action.invoke();
                                    }
                                }
                            }
                        }
                        group >>= 8;
                    }
                    // Only the last group has fewer than eight slots, so this ends the walk once
                    // that group has been scanned. The check below ends it when the last group was
                    // skipped as empty.
                    if (groupSize != 8) {
                        return true;
                    }
                }
                if (groupIndex == lastGroup) {
                    return true;
                }
                groupIndex++;
            }
        }
        return true;
    }

    @Override
    public final boolean onHideTranslation(View view) {
        view.getClass();
        ContentCaptureController controller = ((ContentCaptureViewHolder) view).getContentCaptureManager$ui();
        // Hiding sets the same original-text state as clearing, but it only flips nodes that are
        // currently showing a translation.
        controller.translationState = TranslationState.SHOW_ORIGINAL;
        NodeTable nodes = controller.currentNodes();
        Object[] values = nodes.values;
        long[] metadata = nodes.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int groupIndex = 0;
            while (true) {
                long group = metadata[groupIndex];
                if ((~group << 7 & group & 0x8080808080808080L) != 0x8080808080808080L) {
                    int groupSize = 8 - (~(groupIndex - lastGroup) >>> 31);
                    for (int slot = 0; slot < groupSize; slot++) {
                        if ((0xffL & group) < 128L) {
                            SemanticsConfig config = ((NodeEntry) values[(groupIndex << 3) + slot]).node.holder.config;
                            // Only an exact Boolean.TRUE qualifies; a missing property or false is
                            // skipped.
                            if (DelayKt.areEqual(config.getOrNull(PropertyKeys.SHOWING_TRANSLATION), Boolean.TRUE)) {
                                LabeledAction entry = (LabeledAction) config.getOrNull(ActionKeys.SET_TRANSLATION_SHOWN);
                                if (entry != null) {
                                    SuspendFunction1 action = (SuspendFunction1) entry.action;
                                    if (action != null) {
                                        action.invoke(Boolean.FALSE);
                                    }
                                }
                            }
                        }
                        group >>= 8;
                    }
                    if (groupSize != 8) {
                        return true;
                    }
                }
                if (groupIndex == lastGroup) {
                    return true;
                }
                groupIndex++;
            }
        }
        return true;
    }

    @Override
    public final boolean onShowTranslation(View view) {
        view.getClass();
        ContentCaptureController controller = ((ContentCaptureViewHolder) view).getContentCaptureManager$ui();
        controller.translationState = TranslationState.SHOW_TRANSLATED;
        NodeTable nodes = controller.currentNodes();
        Object[] values = nodes.values;
        long[] metadata = nodes.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int groupIndex = 0;
            while (true) {
                long group = metadata[groupIndex];
                if ((~group << 7 & group & 0x8080808080808080L) != 0x8080808080808080L) {
                    int groupSize = 8 - (~(groupIndex - lastGroup) >>> 31);
                    for (int slot = 0; slot < groupSize; slot++) {
                        if ((0xffL & group) < 128L) {
                            SemanticsConfig config = ((NodeEntry) values[(groupIndex << 3) + slot]).node.holder.config;
                            // Mirror of hiding: only nodes explicitly showing false are asked to
                            // show the translation.
                            if (DelayKt.areEqual(config.getOrNull(PropertyKeys.SHOWING_TRANSLATION), Boolean.FALSE)) {
                                LabeledAction entry = (LabeledAction) config.getOrNull(ActionKeys.SET_TRANSLATION_SHOWN);
                                if (entry != null) {
                                    SuspendFunction1 action = (SuspendFunction1) entry.action;
                                    if (action != null) {
                                        action.invoke(Boolean.TRUE);
                                    }
                                }
                            }
                        }
                        group >>= 8;
                    }
                    if (groupSize != 8) {
                        return true;
                    }
                }
                if (groupIndex == lastGroup) {
                    return true;
                }
                groupIndex++;
            }
        }
        return true;
    }
}
