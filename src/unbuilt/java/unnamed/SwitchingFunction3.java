/*
 * Three-argument function whose behaviour is set by kind and a captured object. Kind 0 measures a
 * node and lays it out at its measured size. Kind 1 returns the captured content inside a composer
 * group. Any other kind writes a materialized element chain and the composite key hash into a node
 * updater.
 */
package unnamed;

public final class SwitchingFunction3 extends LambdaBase implements RetryAction {

   public final int kind;

    public SwitchingFunction3(Object obj, int i) {
        super(3);
        this.kind = i;
        this.captured = obj;
    }

   public final Object captured;
   @Override
   public final Object invoke(Object obj, Object obj2, Object obj3) {
      int i = this.kind;
      Object captured = this.captured;
       switch (i) {
           case 0: {
               LayoutScope scope = (LayoutScope) obj;
               // The measurable is measured with the constraint value, and the layout uses exactly
               // the measured width and height with EmptyLineMap.INSTANCE; placement goes through
               // a PlacementCallback that holds the result and the captured offsets.
               PlacedNode placed = ((MeasurableNode) obj2).measure(((SizeLimits) obj3).value);
               OffsetSource offsets = (OffsetSource) captured;
               return scope.layout(placed.width, placed.height, EmptyLineMap.INSTANCE, new PlacementCallback(8, placed, offsets));
           }
           case 1: {
               ScopeReceiver receiver = (ScopeReceiver) obj;
               ComposerApi composer = (ComposerApi) obj2;
               ((Number) obj3).intValue();
               ComposerCore core = (ComposerCore) composer;
               // The group is opened and closed with nothing emitted between, so the captured
               // content comes back as it was.
               core.startGroup(955869654);
               ComposableContent content = (ComposableContent) captured;
               core.endGroup(false);
               return content;
           }
           default: {
               ComposerApi target = ((UpdaterBox) obj).composer;
               ComposerApi composer = (ComposerApi) obj2;
               ((Number) obj3).intValue();
               // The key hash is read from the composer passed as obj2, before the captured chain
               // is materialized, while the updates are written through the composer held by the
               // UpdaterBox.
               int currentCompositeKeyHash = Long.hashCode(((ComposerCore) composer).keyHash);
               ElementChain chain = SharedHelpers.materialize(composer, (ElementChain) captured);
               ComposerCore core = (ComposerCore) target;
               core.startKeyedGroup(509942095);
               UiNodeOps.shared.getClass();
               UpdaterOps.update(core, UiNodeSetters.elementSetter, chain);
               UpdaterOps.updateKey(core, currentCompositeKeyHash, UiNodeSetters.keyHashSetter);
               core.endGroup(false);
               return UnitResult.INSTANCE;
           }
       }
   }
}
