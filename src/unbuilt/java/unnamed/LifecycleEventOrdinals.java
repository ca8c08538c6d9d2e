/*
 * Maps each vf2 constant's ordinal to a fixed case number from 1 to 7, building the table that a
 * switch over vf2 reads its case number from.
 */
package unnamed;

public abstract class LifecycleEventOrdinals {
    public static final int[] $SwitchMap$unnamed$vf2;

    static {
        // The array is sized from the enum's values at run time, so any constant without an entry
        // maps to 0, which matches no case.
        int[] ordinals = new int[vf2.values().length];
        try {
            // Each entry is guarded on its own, so a constant missing at run time skips only its
            // entry.
            ordinals[vf2.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[vf2.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[vf2.ON_STOP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[vf2.ON_DESTROY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[vf2.ON_PAUSE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[vf2.ON_RESUME.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[vf2.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$vf2 = ordinals;
    }
}
