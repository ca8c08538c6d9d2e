/*
 * Maps each wf2 constant's ordinal to a fixed case number from 1 to 7, so a switch over wf2 can
 * use stable int cases; unlisted ordinals keep 0.
 */
package unnamed;

/**
 * Switch table for lifecycle events.
 */
public abstract class LifecycleEventSwitchMap2 {
   public static final int[] $SwitchMap$unnamed$wf2;

   static {
      // Sized from wf2.values() at run time, so there is one slot per constant that actually
      // exists.
      int[] mapping = new int[wf2.values().length];
      // Each NoSuchFieldError is ignored, so a constant absent from wf2 at run time leaves its
      // slot at 0 instead of failing class initialization.
      try {
         mapping[wf2.ON_CREATE.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {}
      try {
         mapping[wf2.ON_START.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {}
      try {
         mapping[wf2.ON_STOP.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {}
      try {
         mapping[wf2.ON_DESTROY.ordinal()] = 4;
      } catch (NoSuchFieldError ignored) {}
      try {
         mapping[wf2.ON_PAUSE.ordinal()] = 5;
      } catch (NoSuchFieldError ignored) {}
      try {
         mapping[wf2.ON_RESUME.ordinal()] = 6;
      } catch (NoSuchFieldError ignored) {}
      try {
         mapping[wf2.ON_ANY.ordinal()] = 7;
      } catch (NoSuchFieldError ignored) {}
      $SwitchMap$unnamed$wf2 = mapping;
   }
}
