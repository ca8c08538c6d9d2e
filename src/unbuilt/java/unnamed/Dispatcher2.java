/*
 * Holds many small one-argument functions in one class, chosen by the kind fixed at construction.
 * invoke switches on kind, casts obj to the type that branch expects, and returns that branch's
 * result or Unit.INSTANCE. Some branches create further instances (kinds 1, 3, 26 and 27) and pass
 * them into transitions or list registrations, so those kind numbers must keep their meaning. Any
 * kind not listed, including negative ones, takes the default branch.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.sessions.FirebaseSessionsComponent;

import java.util.List;

public final class Dispatcher2 implements SuspendFunction1 {
    /**
     * Selects the branch of invoke; it is final, so one instance always runs the same branch.
     */
    public final int kind;

    public Dispatcher2(int i) {
        this.kind = i;
    }

    @Override // unnamed.SuspendFunction1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                CaffeineTuning tuning = (CaffeineTuning) obj;
                TuningProperty property = TuningDefaults.DEFAULT;
                return Unit.INSTANCE;
            case 1:
                // Negative quarter of the given int, truncated toward zero: 400 gives -100 and 401
                // also gives -100. Case 2 uses this for the slide-out offset.
                return Integer.valueOf(-((Integer) obj).intValue() / 4);
            case 2:
                ContentTransitionScope scope = (ContentTransitionScope) obj;
                Easing easing = EasingDefaults.STANDARD;
                // Enter is a fade-in plus a slide-in over 240, whose offset comes from kind 3 (a
                // positive quarter). Exit is a fade-out plus a slide over 180, whose offset comes
                // from kind 1. All four tweens use the STANDARD easing.
                EnterTransition fadeIn = Transitions.fadeIn(Builders.tween(240, 0, easing, 2), 2);
                TweenSpec slideInSpec = Builders.tween(240, 0, easing, 2);
                CombinedEnterTransition enter = fadeIn.plus(Transitions.slideIn(slideInSpec, new SlideOffset(1, new Dispatcher2(3))));
                ExitTransition fadeOut = Transitions.fadeOut(Builders.tween(180, 0, easing, 2), 2);
                TweenSpec slideOutSpec = Builders.tween(180, 0, easing, 2);
                SlideOffset slideOutOffset = new SlideOffset(3, new Dispatcher2(1));
                Object none = ExitTransition.NONE;
                Slide slide = new Slide(slideOutSpec, slideOutOffset);
                TransitionData data = new TransitionData(null, slide, null, null, null, 125);
                ExitTransition exit = fadeOut.plus(new ExitTransition(data));
                return new ContentTransform(enter, exit);
            case 3:
                // Positive quarter of the given int, truncated toward zero: 400 gives 100.
                return Integer.valueOf(((Integer) obj).intValue() / 4);
            case 4:
                // True for any node that is not a LeafNode, subclasses of LeafNode included.
                return Boolean.valueOf(!(((BaseNode) obj) instanceof LeafNode));
            case 5:
                CaffeineTuning tuning2 = (CaffeineTuning) obj;
                TuningPreset preset = TuningPresets.DEFAULT;
                return Unit.INSTANCE;
            case 6:
                return (ValueItem) obj;
            case 7:
                LayoutPropertyScope propertyScope = (LayoutPropertyScope) obj;
                // the upper 32 bits of the packed size hold the width
                propertyScope.set(Tokens.WIDTH, (int) (propertyScope.getSize().getPackedValue() >> 32));
                propertyScope.set(Tokens.OFFSET, 0.0F);
                return Unit.INSTANCE;
            case 8:
                RenderScope renderScope = (RenderScope) obj;
                int flags = RenderDefaults.DEFAULT_FLAGS;
                return Unit.INSTANCE;
            case 9:
                ((ReleasableImpl) ((Releasable) obj)).release();
                return Unit.INSTANCE;
            case 10:
                LocalScope localScope = (LocalScope) obj;
                CompositionLocalKey contextKey = LocalKeys.CONTEXT;
                // The context comes from the local scope; devices that report the leanback (TV)
                // feature get TvStyle, and all others get MobileStyle.
                if (!((Context) Locals.current(localScope, contextKey)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    return MobileStyle.DEFAULT;
                }
                return TvStyle.DEFAULT;
            case 11:
                CaffeineTunings.applyLevel((CaffeineTuning) obj, 0);
                return Unit.INSTANCE;
            case 12:
                return ((KeyedEntry) obj).key;
            case 13:
                TreeNodeImpl treeNode = (TreeNodeImpl) ((TreeNode) obj);
                // Clears pending before the owner is invalidated; the branch always returns FALSE.
                treeNode.pending = false;
                TreeNodes.ownerOf(treeNode).invalidate();
                return Boolean.FALSE;
            case 14:
                BaseElement element = (BaseElement) obj;
                // Gives the element back as a ModelElement, or null for any other element; a null
                // obj also gives null, because instanceof is false.
                return element instanceof ModelElement ? (ModelElement) element : null;
            case 15:
                List list = (List) obj;
                Object saver = PagedState.SAVER;
                // Index 0 must hold an Integer and index 1 a Float. Other types throw
                // ClassCastException, a null entry throws on unboxing, and a shorter list throws
                // IndexOutOfBoundsException.
                int intValue = (Integer) list.get(0);
                float floatValue = (Float) list.get(1);
                return new PagedState(intValue, floatValue, new ListLambda(list, 1));
            case 16:
                CaffeineTunings.applyDefault((CaffeineTuning) obj);
                return Unit.INSTANCE;
            case 17:
                CaffeineTunings.applyDefault((CaffeineTuning) obj);
                return Unit.INSTANCE;
            case 18:
                DelayDuration delay = (DelayDuration) obj;
                float defaultDelay = DelayDefaults.DEFAULT;
                return Unit.INSTANCE;
            case 19:
                Candidate candidate = (Candidate) obj;
                return Boolean.TRUE;
            case 20:
                return ((IdentifiedItem) obj).id;
            case 21:
                return FirebaseSessionsComponent.MainModule.Companion.c((DataCorruption) obj);
            case 22:
                synchronized (ObserverRegistry.LOCK) {
                    List observers = ObserverRegistry.observers;
                    // Each observer is called in list order with the same obj while LOCK is held;
                    // the count is read once, before the loop.
                    int size = observers.size();
                    for (int i = 0; i < size; i++) {
                        ((SuspendFunction1) observers.get(i)).invoke(obj);
                    }
                }
                return Unit.INSTANCE;
            case 23:
                return ((IdentifiedItem) obj).id;
            case 24:
                ListScope listScope = (ListScope) obj;
                // Registers the three items 0, 1 and 2. addItems gets the item count and lambdas
                // built over the same list, and Dispatcher2(26) returns each item unchanged.
                List items = Builders.listOf(new Integer[]{0, 1, 2});
                ((ListScopeImpl) listScope).addItems(items.size(), new ItemLambda(3, new Dispatcher2(26), items), new ItemLambda(items, 4), new ContentLambda(802480018, new ItemContentLambda(items, 0), true));
                return Unit.INSTANCE;
            case 25:
                ListScope listScope2 = (ListScope) obj;
                // Same registration as kind 24, but with two items and Dispatcher2(27).
                List items2 = Builders.listOf(new Integer[]{0, 1});
                ((ListScopeImpl) listScope2).addItems(items2.size(), new ItemLambda(5, new Dispatcher2(27), items2), new ItemLambda(items2, 6), new ContentLambda(802480018, new ItemContentLambda(items2, 1), true));
                return Unit.INSTANCE;
            case 26:
            case 27:
                // Returns the Integer unchanged; any other type throws ClassCastException.
                return (Integer) obj;
            case 28:
                return ((KeyedEntry) obj).key;
            default:
                LayoutEvent event = (LayoutEvent) obj;
                return Unit.INSTANCE;
        }
    }
}
