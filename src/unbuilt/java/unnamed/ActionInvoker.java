/*
 * Callback taking a box scope, a composer and change flags. Unless the call can be skipped, it
 * publishes the box's current constraints to the captured scope's state. It then runs the captured
 * content with the captured config, key, cache and categories.
 */
package unnamed;

public final class ActionInvoker implements RetryAction {
    public final ScreenConfig $config;
    public final ComposableContent $content;
    public final ItemCache $cache;
    public final String $key;
    public final ConstraintScope $scope;
    public final CategoryList $categories;

    public ActionInvoker(ConstraintScope scope, ComposableContent content, ScreenConfig config, String key, ItemCache cache, CategoryList categories) {
        this.$scope = scope;
        this.$content = content;
        this.$config = config;
        this.$key = key;
        this.$cache = cache;
        this.$categories = categories;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ConstraintsBoxScope boxScope = (ConstraintsBoxScope) obj;
        ComposerHandle composer = (ComposerHandle) obj2;
        // Skip test: when bits 0xe are clear, the composer is asked whether boxScope changed (adds
        // 4) or not (adds 2). Example: changed 16 with an unchanged scope becomes 18, and 18 & 91
        // == 18, so a skipping composer jumps to the end. A changed scope gives 20, and the
        // content runs.
        int changed = ((Number) obj3).intValue();
        ComposerState composerState;
        // skip when the input is unchanged and the composer allows skipping
        if ((((changed & 0xe) == 0 ? changed | (((ComposerState) composer).hasChanged(boxScope) ? 4 : 2) : changed) & 91) == 18
                && (composerState = (ComposerState) composer).isSkipping()) {
            composerState.skipToEnd();
        } else {
            ConstraintScopeImpl scopeImpl = (ConstraintScopeImpl) this.$scope;
            long constraints = ((ConstraintsBoxScopeImpl) boxScope).constraints;
            StateFlowValue state = scopeImpl.state;
            ConstraintsValue constraintsValue = new ConstraintsValue(constraints);
            state.update(null, constraintsValue);
            ContentParams params = new ContentParams(boxScope, this.$config, this.$key, this.$cache, this.$categories);
            // The content is invoked with change flags 0.
            Integer numValueOf = 0;
            this.$content.invoke(params, composer, numValueOf);
        }
        return UnitValue.INSTANCE;
    }
}
