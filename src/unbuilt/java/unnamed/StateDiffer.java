/*
 * Compares a node's old property config with its current one and reports each difference to every
 * pending entry. Changes in text, toggle state and edit value go to the entry's ValueNotifier, and
 * focus changes go to its IdTracker. For each of the three values, appearing reports presence
 * true, disappearing reports presence false, and a change between two non-null values reports the
 * new value. createSession starts a Session with an empty PropertyConfig.
 */
package unnamed;

public final class StateDiffer {
    public final UiNode networkState;
    public final EventSink eventSink;
    public final ObjectMap cookieStore;
    public final EntryList pendingEntries;

    public StateDiffer(UiNode node, EventSink sink, HashObjectMap map) {
        this.networkState = node;
        this.eventSink = sink;
        this.cookieStore = map;
        this.pendingEntries = new EntryList(2);
    }

    public final Session createSession() {
        PropertyConfig config = new PropertyConfig();
        return new Session(this.eventSink, false, this.networkState, config);
    }

    public final void applyChanges(UiNode node, PropertyConfig oldConfig) {
        // Reads the backing array and the size once. Only the first size slots hold entries.
        Object[] entries = this.pendingEntries.items;
        int size = this.pendingEntries.size;
        for (int i = 0; i < size; i++) {
            AutofillEntry entry = (AutofillEntry) entries[i];
            ValueNotifier notifier = entry.notifier;
            HostView view = entry.view;
            // The new config and the id come from the node, so every entry sees the same diff
            // against oldConfig. A null oldConfig treats every value as previously absent.
            PropertyConfig newConfig = node.getConfig();
            int id = node.id;
            Object newEditValue = null;
            TextValue oldTextValue = oldConfig != null ? (TextValue) oldConfig.values.get(PropertyKeys.TEXT) : null;
            String oldText = oldTextValue != null ? oldTextValue.text : null;
            TextValue newTextValue = newConfig != null ? (TextValue) newConfig.values.get(PropertyKeys.TEXT) : null;
            String newText = newTextValue != null ? newTextValue.text : null;
            // Text values are compared by content.
            if (!DelayKt.areEqual(oldText, newText)) {
                if (oldText == null) {
                    notifier.notifyPresence(view, id, true);
                } else {
                    if (newText == null) {
                        notifier.notifyPresence(view, id, false);
                    } else {
                        // A changed text is reported as a value only for nodes whose role is
                        // TEXT_INPUT. Other roles get no notification.
                        if (DelayKt.areEqual((NodeRole) AdsViewUtils.getValueOrNull(newConfig, PropertyKeys.ROLE), NodeRoles.TEXT_INPUT)) {
                            notifier.notifyValue(view, id, ValueFactory.forText(newText));
                        }
                    }
                }
            }
            ToggleState oldToggle = oldConfig != null ? (ToggleState) oldConfig.values.get(PropertyKeys.TOGGLE_STATE) : null;
            ToggleState newToggle = newConfig != null ? (ToggleState) newConfig.values.get(PropertyKeys.TOGGLE_STATE) : null;
            if (!DelayKt.areEqual(oldToggle, newToggle)) {
                if (oldToggle == null) {
                    notifier.notifyPresence(view, id, true);
                } else {
                    if (newToggle == null) {
                        notifier.notifyPresence(view, id, false);
                    } else {
                        if (DelayKt.areEqual((NodeRole) AdsViewUtils.getValueOrNull(newConfig, PropertyKeys.ROLE), NodeRoles.TOGGLE)) {
                            int ordinal = newToggle.ordinal();
                            // Ordinal 0 maps to true, 1 maps to false, and any other state maps to
                            // null, which sends nothing. For example, a change to the state with
                            // ordinal 1 reports false.
                            Boolean toggled = ordinal != 0 ? ordinal != 1 ? null : Boolean.FALSE : Boolean.TRUE;
                            if (toggled != null) {
                                notifier.notifyValue(view, id, ValueFactory.forToggle(toggled));
                            }
                        }
                    }
                }
            }
            EditValue oldEditValue = oldConfig != null ? (EditValue) oldConfig.values.get(PropertyKeys.EDIT_VALUE) : null;
            if (newConfig != null) {
                newEditValue = (EditValue) newConfig.values.get(PropertyKeys.EDIT_VALUE);
            }
            if (!DelayKt.areEqual(oldEditValue, newEditValue)) {
                if (oldEditValue == null) {
                    notifier.notifyPresence(view, id, true);
                } else {
                    if (newEditValue == null) {
                        notifier.notifyPresence(view, id, false);
                    } else {
                        // Unlike text and toggle changes, an edit value change is reported
                        // whatever the role. The cast expects a TextEditValue.
                        notifier.notifyValue(view, id, ((TextEditValue) newEditValue).value);
                    }
                }
            }
            // Focus is compared only by whether the key is present. A flip calls activate or
            // deactivate with the node id.
            boolean wasFocused = oldConfig != null ? oldConfig.values.contains(PropertyKeys.FOCUSED) : false;
            boolean isFocused = newConfig != null ? newConfig.values.contains(PropertyKeys.FOCUSED) : false;
            if (wasFocused != isFocused) {
                IdTracker tracker = entry.tracker;
                if (isFocused) {
                    tracker.activate(id);
                } else {
                    tracker.deactivate(id);
                }
            }
        }
    }
}
