// CommonUtils without its status-payload helpers (C1, built in src/main): Compose, Kotlin stdlib, Mobile Ads, Guava and view internals and two app composables (drawAdCard, drawIconButton) that no job runs through.
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewParent;

import ads_mobile_sdk.AdImage;
import ads_mobile_sdk.AdResponseData;
import unnamed.AdsViewUtils;
import ads_mobile_sdk.ImageData;
import ads_mobile_sdk.NativeAd;
import ads_mobile_sdk.NativeAdType;
import ads_mobile_sdk.ProjectionScopeImpl;

import com.syneno.remakemefaceswapaigenerator.R;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;

public abstract class CommonUtils {

    /**
     * Picks an implementation by the kind's ordinal. Ordinal 0 builds a DefaultAdapter around
     * producer. Ordinals 1 and 2 build a ListAdapter or GridAdapter whose initializer is producer
     * and whose value starts as the shared Empty marker. Any other ordinal goes to
     * FailureReporter.unreachable and, if that returns, yields null. A null producer throws
     * NullPointerException from the getClass check before any adapter is made.
     */
    public static LazyValue createAdapter(AdapterKind kind, Producer producer) {
        Empty scope = Empty.INSTANCE;
        producer.getClass();

        int ordinal = kind.ordinal();
        if (ordinal == 0) {
            return new DefaultAdapter(producer);
        } else if (ordinal == 1) {
            ListAdapter adapter = new ListAdapter();
            adapter.initializer = producer;
            adapter.value = scope;
            return adapter;
        } else if (ordinal == 2) {
            GridAdapter adapter = new GridAdapter();
            adapter.initializer = producer;
            adapter.value = scope;
            return adapter;
        } else {
            FailureReporter.unreachable();
            return null;
        }
    }

    /**
     * Does the same as ordinal 0 of createAdapter: null-checks producer, then wraps it in a new
     * DefaultAdapter.
     */
    public static DefaultAdapter createDefaultAdapter(Producer producer) {
        producer.getClass();
        return new DefaultAdapter(producer);
    }

    /**
     * block passes through Checks.checkArity with an arity of 1 before it is stored in the
     * LazyItem beside the wrapped ff.
     */
    public static final LazyItem createLazyItem(SuspendFunction2 ff, SuspendFunction1 block) {
        ItemWrapper itemWrapper = new ItemWrapper(ff, 10);
        Checks.checkArity(1, block);
        return new LazyItem(0, itemWrapper, (SuspendFunction1) block);
    }

    /**
     * Measures list entries from index paddingLeft up to, not including, paddingTop as one row
     * along the main axis, then arranges and places them. Unweighted entries are measured first
     * against the space they leave; weighted entries then share what remains in proportion to
     * their weights. crossSpace is the main-axis limit, maxRowHeight the cross limit given to each
     * child, minRowHeight the gap between entries, result the smallest main size allowed and i the
     * smallest cross size. Placeables already in rowPlaceabless are reused rather than measured
     * again, and new ones are stored back into it.
     */
    public static final MeasureResult measureWeightedRow(MeasureScope measureScope, int result, int i, int crossSpace, int maxRowHeight, int minRowHeight, Constraints constraints, List list, Placeable[] rowPlaceabless, int paddingLeft, int paddingTop, int[] paddingRight, int offset) {
        long spacingLong = minRowHeight;
        // mainAxisSizes and positions are indexed from 0, so entry i2 sits at i2 - paddingLeft. An
        // empty range gives arrays of length zero, and paddingTop below paddingLeft makes the
        // array creation throw NegativeArraySizeException.
        int itemCount = paddingTop - paddingLeft;
        int[] mainAxisSizes = new int[itemCount];
        int crossAxisSize = 0;
        int weightedCount = 0;
        int usedMainSize = 0;
        int lastSpacing = 0;
        float totalMainWeight = 0.0f;
        for (int i2 = paddingLeft; i2 < paddingTop; i2++) {
            Measurable m = (Measurable) list.get(i2);
            float weight2 = WeightUtils.getWeight(WeightUtils.getParentData(m));
            // A weighted entry is only counted here; it is measured in the second pass, once the
            // leftover space is known.
            if (weight2 > 0.0f) {
                totalMainWeight += weight2;
                weightedCount++;
            } else {
                int remaining = crossSpace - usedMainSize;
                Placeable output = rowPlaceabless[i2];
                if (output == null) {
                    int childMax;
                    // An unbounded main axis stays unbounded for each child; otherwise the child
                    // may use at most the space still free, and never less than 0.
                    if (crossSpace == Integer.MAX_VALUE) {
                        childMax = Integer.MAX_VALUE;
                    } else {
                        childMax = remaining < 0 ? 0 : remaining;
                    }
                    output = m.measure(measureScope.createConstraints(0, childMax, maxRowHeight, false));
                }
                int childMain = measureScope.mainAxisSize(output);
                int childCross = measureScope.crossAxisSize(output);
                mainAxisSizes[i2 - paddingLeft] = childMain;
                int left = remaining - childMain;
                if (left < 0) {
                    left = 0;
                }
                // The gap after a child shrinks to whatever space is left, so a child that fills
                // the row gets a gap of 0. For example, a gap of 8 with 5 px left after the child
                // gives a gap of 5.
                lastSpacing = Math.min(minRowHeight, left);
                usedMainSize += childMain + lastSpacing;
                crossAxisSize = Math.max(crossAxisSize, childCross);
                rowPlaceabless[i2] = output;
            }
        }
        int mainAxisSize;
        // Without weighted entries, the gap after the last unweighted child is taken back, since
        // no entry follows it.
        if (weightedCount == 0) {
            usedMainSize -= lastSpacing;
            mainAxisSize = 0;
        } else {
            // Gaps between weighted entries are reserved before the leftover is split. For
            // example, three weighted entries with a gap of 8 reserve 16.
            long spacing = (weightedCount - 1) * spacingLong;
            // A bounded axis splits crossSpace; an unbounded one falls back to result. The
            // leftover is floored at 0, so weighted entries never get negative shares.
            long extraSpace = (crossSpace != Integer.MAX_VALUE ? crossSpace : result) - usedMainSize - spacing;
            if (extraSpace < 0L) {
                extraSpace = 0L;
            }
            // For example, 10 px of leftover over a total weight of 3 gives a unit of about 3.333
            // px per weight.
            float weightUnitSize = extraSpace / totalMainWeight;
            // Subtracting each entry's rounded share leaves only the rounding remainder in
            // extraSpace. Unweighted entries have weight 0 and subtract nothing. In the 10 px
            // example, three shares of 3 leave a remainder of 1.
            for (int i2 = paddingLeft; i2 < paddingTop; i2++) {
                extraSpace -= (long) Math.round(WeightUtils.getWeight(WeightUtils.getParentData((Measurable) list.get(i2))) * weightUnitSize);
            }
            int totalWeightSize = 0;
            for (int i2 = paddingLeft; i2 < paddingTop; i2++) {
                if (rowPlaceabless[i2] == null) {
                    Measurable m = (Measurable) list.get(i2);
                    WeightModifier weight2 = WeightUtils.getParentData(m);
                    float weightValue = WeightUtils.getWeight(weight2);
                    // Every entry still without a placeable at this point must be weighted,
                    // because the first pass measured all the others; WeightChecks.fail reports a
                    // breach of that rule.
                    if (!(weightValue > 0.0f)) {
                        WeightChecks.fail("All weights <= 0 should have placeables");
                    }
                    // Distribute the rounding remainder one pixel at a time.
                    int extraSign = Long.signum(extraSpace);
                    // Each entry gets its rounded share plus the sign of the remainder, and the
                    // remainder steps toward zero. Tracing the example, the first weighted entry
                    // gets 3 + 1 = 4 and the remainder drops to 0, so the others get 3 each, for
                    // 10 in total. A negative remainder takes a pixel away instead.
                    int extraValue = Math.round(weightValue * weightUnitSize) + extraSign;
                    extraSpace -= (long) extraSign;
                    int childMax2 = Math.max(0, extraValue);
                    // When the weight fills, or the entry has no weight data, the minimum equals
                    // the share, so the child takes all of it; otherwise the minimum is 0 and the
                    // child may be smaller. The last argument is true here and false in the first
                    // pass.
                    Placeable output = m.measure(measureScope.createConstraints(
                            (weight2 != null ? weight2.fill : true) && childMax2 != Integer.MAX_VALUE ? childMax2 : 0,
                            childMax2, maxRowHeight, true));
                    int childMain = measureScope.mainAxisSize(output);
                    int childCross = measureScope.crossAxisSize(output);
                    mainAxisSizes[i2 - paddingLeft] = childMain;
                    totalWeightSize += childMain;
                    crossAxisSize = Math.max(crossAxisSize, childCross);
                    rowPlaceabless[i2] = output;
                }
            }
            // The weighted part's size is the children's measured sizes plus the reserved gaps. It
            // is floored at 0 and then capped at the space the unweighted entries left, crossSpace
            // - usedMainSize.
            mainAxisSize = (int) (totalWeightSize + spacing);
            int v3 = crossSpace - usedMainSize;
            if (mainAxisSize < 0) {
                mainAxisSize = 0;
            }
            if (mainAxisSize > v3) {
                mainAxisSize = v3;
            }
        }
        // The row's main size adds the unweighted part, is floored at 0 and raised to result if
        // smaller. Its cross size is the tallest child or i, whichever is larger, with i floored
        // at 0.
        int rowMainSize2 = mainAxisSize + usedMainSize;
        int rowMainSize3 = Math.max(rowMainSize2 < 0 ? 0 : rowMainSize2, result);
        int rowCrossSize = Math.max(crossAxisSize, Math.max(i, 0));
        int[] positions = new int[itemCount];
        // arrange fills positions from the final main size and each entry's main size. place then
        // lays out the placeables from rowPlaceabless at those positions, with paddingRight and
        // offset passed through.
        measureScope.arrange(rowMainSize3, mainAxisSizes, positions, constraints);
        return measureScope.place(rowPlaceabless, constraints, positions, rowMainSize3, rowCrossSize, paddingRight, offset, paddingLeft, paddingTop);
    }

    /**
     * Returns the change from previousPosition to position as given by DelayDuration.subtract.
     * When skipAligned is false, a consumed holder reports 0 instead; with skipAligned true, the
     * change is returned whether or not it was consumed.
     */
    public static final long getOffsetSize(ResultHolder2 holder, boolean skipAligned) {
        long previousPosition = holder.previousPosition;
        long offsetSize = DelayDuration.subtract(holder.position, previousPosition);

        if (!skipAligned && holder.isConsumed()) {
            return 0L;
        }

        return offsetSize;
    }

    /**
     * Scans the owner's node-to-holder map in its iteration order and returns the holder of the
     * first key whose id equals layoutId. It returns null when no key matches or the map is empty.
     */
    public static final NodeHolder findHolderByLayoutId(NodeOwner nodeOwner, int layoutId) {
        Iterable iterableLayoutNodeToHolderMap = (Iterable) nodeOwner.getLayoutNodeToHolder().entrySet();
        Map.Entry tempHolderEntry = null;

        for (Object entryObj : iterableLayoutNodeToHolderMap) {
            Map.Entry tempMapEntry = (Map.Entry) entryObj;
            if (((LayoutNodeRef) tempMapEntry.getKey()).id == layoutId) {
                tempHolderEntry = tempMapEntry;
                break;
            }
        }

        Map.Entry mapEntry = tempHolderEntry;
        NodeHolder holder = null;
        if (mapEntry != null) {
            holder = (NodeHolder) mapEntry.getValue();
        }
        return holder;
    }

    /**
     * Maps widget type codes to platform widget class names. Codes 0, 1, 3, 5, 6 and 7 each have a
     * name; 2, 4 and any other value give null.
     */
    public static final String getWidgetClassName(int widgetType) {
        if (widgetType == 0) {
            return "android.widget.Button";
        }
        if (widgetType == 1) {
            return "android.widget.CheckBox";
        }
        if (widgetType == 3) {
            return "android.widget.RadioButton";
        }
        if (widgetType == 5) {
            return "android.widget.ImageView";
        }
        if (widgetType == 6) {
            return "android.widget.Spinner";
        }
        if (widgetType != 7) {
            return null;
        }
        return "android.widget.NumberPicker";
    }

    /**
     * Walks upward from this node's parent: first along the current layout node's chain, then
     * through each parent layout node starting at its tail. It calls visitor on every
     * TraversableNode whose traverse key equals visitKey, and visiting stops as soon as the
     * visitor returns false. The node must be attached; NodeAssertions.fail is called otherwise.
     */
    public static final void visitAncestorsByKey(ModifierHolder scope, Object visitKey, SuspendFunction1 visitor) {
        if (!scope.getNode().isAttached()) {
            NodeAssertions.fail("visitAncestors called on an unattached node");
        }

        NodeRef currentRef = scope.getNode().getParent$ui();
        LayoutNodeRef layoutNodeRef = NodeUtils.requireLayoutNode(scope);
        // The loop ends after the root layout node, whose getParentLayoutNode gives null.
        while (layoutNodeRef != null) {
            // 0x40000 marks traversable nodes in the kind set.
            if ((((NodeRef) layoutNodeRef.nodes.head).getAggregateChildKindSet$ui() & 0x40000) != 0) {
                // This is reached only when the head's aggregate set shows a flagged node
                // somewhere in this layout node's chain; otherwise the whole chain is skipped. The
                // walk follows getParent$ui until it runs out.
                for (; currentRef != null; currentRef = currentRef.getParent$ui()) {
                    if ((currentRef.getKindSet$ui() & 0x40000) != 0) {
                        NodeRef scopeAncestorRef = currentRef;
                        NodeStack stack = null;
                        // Each flagged node is expanded into TraversableNodes. A TraversableNode
                        // is visited directly, while a flagged DelegatingNode is replaced by its
                        // flagged delegates.
                        while (scopeAncestorRef != null) {
                            if (scopeAncestorRef instanceof TraversableNode) {
                                TraversableNode node = (TraversableNode) scopeAncestorRef;
                                boolean shouldContinue = true;
                                if (visitKey.equals(node.getTraverseKey())) {
                                    shouldContinue = (Boolean) visitor.invoke(node);
                                }
                                if (!shouldContinue) {
                                    return;
                                }
                            } else if ((scopeAncestorRef.getKindSet$ui() & 0x40000) != 0 && scopeAncestorRef instanceof DelegatingNode) {
                                // A single flagged delegate is followed in place, without a stack.
                                // With two or more, the first is pushed along with the rest onto a
                                // NodeStack made only then, and they are popped one by one
                                // afterwards.
                                NodeRef delegateRef = ((DelegatingNode) scopeAncestorRef).delegate;
                                int childCount = 0;
                                for (; delegateRef != null; delegateRef = delegateRef.getChild$ui()) {
                                    if ((delegateRef.getKindSet$ui() & 0x40000) != 0) {
                                        if (++childCount == 1) {
                                            scopeAncestorRef = delegateRef;
                                        } else {
                                            if (stack == null) {
                                                stack = new NodeStack(new NodeRef[16]);
                                            }
                                            if (scopeAncestorRef != null) {
                                                stack.add(scopeAncestorRef);
                                                scopeAncestorRef = null;
                                            }
                                            stack.add(delegateRef);
                                        }
                                    }
                                }
                                // With exactly one flagged delegate, the loop continues on that
                                // delegate; otherwise, including when none is flagged, the next
                                // node comes from the stack.
                                if (childCount == 1) {
                                    continue;
                                }
                            }
                            // This moves to the next pending node; the while loop ends when it
                            // gives null.
                            scopeAncestorRef = NodeUtils.pop(stack);
                        }
                    }
                }
            }
            // The next layout node up is entered at the tail of its node chain and walked by
            // getParent$ui. If that layout node has no node state, currentRef becomes null and
            // only the move further up continues.
            layoutNodeRef = layoutNodeRef.getParentLayoutNode();
            if (layoutNodeRef != null) {
                NodeState nodeState = layoutNodeRef.nodes;
                if (nodeState != null) {
                    currentRef = (TailNode) nodeState.tail;
                    continue;
                }
            }
            currentRef = null;
        }
    }

    /**
     * Makes the same upward walk as visitAncestorsByKey, but a TraversableNode matches only when
     * its traverse key equals the receiver's by ComposeUtils.areEqual and its runtime class is
     * exactly the receiver's class, so subclasses do not match. The walk stops when lambda returns
     * false.
     */
    public static final void visitAncestorsOfNode(TraversableNode receiver, SuspendFunction1 lambda) {
        if (!receiver.getNode().isAttached()) {
            NodeAssertions.fail("visitAncestors called on an unattached node");
        }
        NodeRef parent = receiver.getNode().getParent$ui();
        LayoutNodeRef layoutNode = NodeUtils.requireLayoutNode(receiver);
        while (layoutNode != null) {
            if ((((NodeRef) layoutNode.nodes.head).getAggregateChildKindSet$ui() & 0x40000) != 0) {
                for (; parent != null; parent = parent.getParent$ui()) {
                    if ((parent.getKindSet$ui() & 0x40000) != 0) {
                        NodeRef currentNode = parent;
                        NodeStack stack = null;
                        while (currentNode != null) {
                            if (currentNode instanceof TraversableNode) {
                                TraversableNode traversableAncestor = (TraversableNode) currentNode;
                                boolean shouldContinue = true;
                                if (ComposeUtils.areEqual(receiver.getTraverseKey(), traversableAncestor.getTraverseKey())
                                        && receiver.getClass() == traversableAncestor.getClass()) {
                                    shouldContinue = (Boolean) lambda.invoke(traversableAncestor);
                                }
                                if (!shouldContinue) {
                                    return;
                                }
                            } else if ((currentNode.getKindSet$ui() & 0x40000) != 0 && currentNode instanceof DelegatingNode) {
                                NodeRef nextChild = ((DelegatingNode) currentNode).delegate;
                                int depth = 0;
                                for (; nextChild != null; nextChild = nextChild.getChild$ui()) {
                                    if ((nextChild.getKindSet$ui() & 0x40000) != 0) {
                                        if (++depth == 1) {
                                            currentNode = nextChild;
                                        } else {
                                            if (stack == null) {
                                                stack = new NodeStack(new NodeRef[16]);
                                            }
                                            if (currentNode != null) {
                                                stack.add(currentNode);
                                                currentNode = null;
                                            }
                                            stack.add(nextChild);
                                        }
                                    }
                                }
                                if (depth == 1) {
                                    continue;
                                }
                            }
                            currentNode = NodeUtils.pop(stack);
                        }
                    }
                }
            }
            layoutNode = layoutNode.getParentLayoutNode();
            if (layoutNode != null) {
                NodeState nodeState = layoutNode.nodes;
                if (nodeState != null) {
                    parent = (TailNode) nodeState.tail;
                    continue;
                }
            }
            parent = null;
        }
    }

    /**
     * Visits the subtree below this node depth first, calling visitor on each TraversableNode
     * whose traverse key equals initialKey. visitor returns a TraversalAction: CancelTraversal
     * ends the whole walk, SkipSubtreeAndContinueTraversal leaves out the children of the layout
     * node being walked, and ContinueTraversal goes on. The node must be attached;
     * NodeAssertions.fail is called otherwise.
     */
    public static final void visitSubtreeByKey(ModifierHolder scope, String initialKey, SuspendFunction1 visitor) {
        if (!scope.getNode().isAttached()) {
            NodeAssertions.fail("visitSubtreeIf called on an unattached node");
        }
        NodeStack stack = new NodeStack(new NodeRef[16]);
        // When the node has a child in its own chain, the walk starts there; otherwise it starts
        // from the children that NodeUtils.addChildren pushes.
        NodeRef start = scope.getNode().getChild$ui();
        if (start == null) {
            NodeUtils.addChildren(stack, scope.getNode());
        } else {
            stack.add(start);
        }

        traversal:
        while (true) {
            // Work is taken from the top of the stack, so the most recently pushed entries are
            // walked first. An empty stack ends the traversal.
            int size = stack.size;
            if (size == 0) {
                return;
            }

            size--;
            NodeRef nextNode = (NodeRef) stack.removeAt(size);

            // Only entries whose aggregate set has the traversable flag are walked. Their chain is
            // followed by getChild$ui and stops at the first detached node.
            if ((nextNode.getAggregateChildKindSet$ui() & 0x40000) != 0) {
                for (NodeRef currentNode = nextNode; currentNode != null && currentNode.isAttached(); currentNode = currentNode.getChild$ui()) {
                    if ((currentNode.getKindSet$ui() & 0x40000) != 0) {
                        NodeRef currentNode2 = currentNode;
                        NodeStack nullStack = null;
                        while (currentNode2 != null) {
                            if (currentNode2 instanceof TraversableNode) {
                                TraversableNode node = (TraversableNode) currentNode2;
                                TraversalAction action;
                                if (initialKey.equals(node.getTraverseKey())) {
                                    action = (TraversalAction) visitor.invoke(node);
                                } else {
                                    // A node with another key counts as ContinueTraversal, so it
                                    // neither stops nor skips.
                                    action = TraversalAction.ContinueTraversal;
                                }
                                if (action == TraversalAction.CancelTraversal) {
                                    return;
                                }
                                if (action == TraversalAction.SkipSubtreeAndContinueTraversal) {
                                    // Jumping to the outer loop here skips NodeUtils.addChildren
                                    // for nextNode, which is how the subtree is left out. The rest
                                    // of this chain and any nodes still waiting on nullStack are
                                    // dropped too.
                                    continue traversal;
                                }
                            } else if ((currentNode2.getKindSet$ui() & 0x40000) != 0 && currentNode2 instanceof DelegatingNode) {
                                NodeRef delegateNode = ((DelegatingNode) currentNode2).delegate;
                                int totalCount = 0;
                                for (; delegateNode != null; delegateNode = delegateNode.getChild$ui()) {
                                    if ((delegateNode.getKindSet$ui() & 0x40000) != 0) {
                                        if (++totalCount == 1) {
                                            currentNode2 = delegateNode;
                                        } else {
                                            if (nullStack == null) {
                                                nullStack = new NodeStack(new NodeRef[16]);
                                            }
                                            if (currentNode2 != null) {
                                                nullStack.add(currentNode2);
                                                currentNode2 = null;
                                            }
                                            nullStack.add(delegateNode);
                                        }
                                    }
                                }
                                if (totalCount == 1) {
                                    continue;
                                }
                            }
                            currentNode2 = NodeUtils.pop(nullStack);
                        }
                    }
                }
            }

            // Children are pushed only after the node's own chain is done, so they are walked
            // after it, unless a skip or cancel happened first.
            NodeUtils.addChildren(stack, nextNode);
        }
    }

    /**
     * Makes the same subtree walk as visitSubtreeByKey, but a node matches only when its traverse
     * key equals the receiver's by ComposeUtils.areEqual and its class is exactly the receiver's
     * class. The receiver is cast to NodeRef to reach its node, so it must be one.
     */
    public static final void visitSubtreeOfNode(TraversableNode receiver, SuspendFunction1 lambda) {
        NodeRef scope = (NodeRef) receiver;
        if (!scope.getNode().isAttached()) {
            NodeAssertions.fail("visitSubtreeIf called on an unattached node");
        }
        NodeStack stack = new NodeStack(new NodeRef[16]);
        NodeRef start = scope.getNode().getChild$ui();
        if (start == null) {
            NodeUtils.addChildren(stack, scope.getNode());
        } else {
            stack.add(start);
        }

        traversal:
        while (true) {
            int size = stack.size;
            if (size == 0) {
                return;
            }

            size--;
            NodeRef nextNode = (NodeRef) stack.removeAt(size);

            if ((nextNode.getAggregateChildKindSet$ui() & 0x40000) != 0) {
                for (NodeRef currentNode = nextNode; currentNode != null && currentNode.isAttached(); currentNode = currentNode.getChild$ui()) {
                    if ((currentNode.getKindSet$ui() & 0x40000) != 0) {
                        NodeRef currentNode2 = currentNode;
                        NodeStack nullStack = null;
                        while (currentNode2 != null) {
                            if (currentNode2 instanceof TraversableNode) {
                                TraversableNode traversableNode = (TraversableNode) currentNode2;
                                TraversalAction action;
                                if (ComposeUtils.areEqual(receiver.getTraverseKey(), traversableNode.getTraverseKey())
                                        && receiver.getClass() == traversableNode.getClass()) {
                                    action = (TraversalAction) lambda.invoke(traversableNode);
                                } else {
                                    action = TraversalAction.ContinueTraversal;
                                }
                                if (action == TraversalAction.CancelTraversal) {
                                    return;
                                }
                                if (action == TraversalAction.SkipSubtreeAndContinueTraversal) {
                                    continue traversal;
                                }
                            } else if ((currentNode2.getKindSet$ui() & 0x40000) != 0 && currentNode2 instanceof DelegatingNode) {
                                NodeRef delegateNode = ((DelegatingNode) currentNode2).delegate;
                                int totalCount = 0;
                                for (; delegateNode != null; delegateNode = delegateNode.getChild$ui()) {
                                    if ((delegateNode.getKindSet$ui() & 0x40000) != 0) {
                                        if (++totalCount == 1) {
                                            currentNode2 = delegateNode;
                                        } else {
                                            if (nullStack == null) {
                                                nullStack = new NodeStack(new NodeRef[16]);
                                            }
                                            if (currentNode2 != null) {
                                                nullStack.add(currentNode2);
                                                currentNode2 = null;
                                            }
                                            nullStack.add(delegateNode);
                                        }
                                    }
                                }
                                if (totalCount == 1) {
                                    continue;
                                }
                            }
                            currentNode2 = NodeUtils.pop(nullStack);
                        }
                    }
                }
            }

            NodeUtils.addChildren(stack, nextNode);
        }
    }

    /**
     * Composable that shows an ad card inside a button whose click runs onClick; CardContent
     * builds the card body from the text fields, the flags and transitionSpecKey. Each string and
     * both producers are null-checked first and throw NullPointerException when null. When the
     * composer allows skipping, the body is skipped. Either way, the restart scope is given a
     * CardContent holding the same arguments, so the card can be run again later.
     */
    public static final void drawAdCard(String headline, String body, String advertiser, String callToAction, String store, int transitionSpecKey, boolean isRewarded, boolean showRating, Producer onClick, Producer modifier2, Composer composer, int i) {
        headline.getClass();
        body.getClass();
        advertiser.getClass();
        callToAction.getClass();
        store.getClass();
        onClick.getClass();
        modifier2.getClass();

        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-105510169);
        // Each argument adds one of two flags, depending on whether the composer reports it
        // changed, and these are combined with the caller's flags in i. The result decides
        // skipping below, and part of it is passed on to the button.
        int snapshotId = i | (composer2.changed(headline) ? 4 : 2)
                | (composer2.changed(body) ? 32 : 16)
                | (composer2.changed(advertiser) ? 256 : 128)
                | (composer2.changed(callToAction) ? 2048 : 1024)
                | (composer2.changed(store) ? 16384 : 8192)
                | (composer2.changedInt(transitionSpecKey) ? 131072 : 65536)
                | (composer2.changedBoolean(isRewarded) ? 1048576 : 524288)
                | (composer2.changedBoolean(showRating) ? 8388608 : 4194304)
                | (composer2.changedInstance(onClick) ? 67108864 : 33554432)
                | (composer2.changedInstance(modifier2) ? 536870912 : 268435456);

        if (composer2.shouldExecute(snapshotId & 1, (0x12492493 & snapshotId) != 306783378)) {
            ButtonKt.button(onClick, null,
                    ComposableLambdaKt.composableLambda(1991580670,
                            new CardContent(isRewarded, advertiser, modifier2, transitionSpecKey, showRating, onClick, store, headline, body, callToAction),
                            composer2),
                    composer2, snapshotId >> 24 & 0xe | 0x180, 2);
        } else {
            composer2.skipToGroupEnd();
        }

        // endRestartGroup gives null when no restart scope is needed; the update block is set only
        // otherwise.
        ScopeHolder scopeHolder = composer2.endRestartGroup();
        if (scopeHolder != null) {
            scopeHolder.updateBlock = new CardContent(headline, body, advertiser, callToAction, store, transitionSpecKey, isRewarded, showRating, onClick, modifier2, i);
        }
    }

    /**
     * Composable that draws a full-width row with text on the left and a clickable icon on the
     * right. The row's background is AppColors.selected or AppColors.unselected with alpha 0.2,
     * with a corner radius of 14 and padding of 12 by 10. Clicking the icon goes through a
     * remembered CardContentIcon built from painter. text and painter are null-checked first.
     */
    public static final void drawIconButton(int style, Composer composer, Producer painter, Modifier label, String text, boolean selected) {
        text.getClass();
        painter.getClass();
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-830433278);
        int activeSection = style | (composer2.changed(text) ? 4 : 2) | (composer2.changedBoolean(selected) ? 32 : 16) | (composer2.changedInstance(painter) ? 256 : 128) | 0xc00;
        Modifier resultModifier;

        if (composer2.shouldExecute(activeSection & 1, (activeSection & 0x493) != 1170)) {
            long backgroundColor = selected ? AppColors.selected : AppColors.unselected;
            VerticalAlignment center = Alignments.centerVertically;
            Empty arrangement = Arrangements.rowArrangement;
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier containerModifier = PaddingKt.padding(
                    BackgroundKt.background(SizeKt.fillMaxWidth(modifier, 1.0F), ColorKt.withAlpha(0.2F, backgroundColor), ShapeKt.roundedCorner(14.0F)),
                    12.0F, 10.0F);
            // The row node is built by hand: startReusableNode comes first, then createNode while
            // inserting or useNode when reusing. The measure policy, locals, key hash, init and
            // modifier are set before the children are emitted, and composer2.end(true) closes the
            // node after the icon.
            RowMeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement, center, composer2, 54);
            int keyHash = Long.hashCode(composer2.compoundKeyHash);
            CompositionLocalMap localMap = composer2.currentCompositionLocalMap();
            Modifier materialized = ComposeUtils.materializeModifier(composer2, containerModifier);
            ComposeUiNode.Companion.getClass();
            NodeFactory factory = NodeProperties.constructor;
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            Updater.set(composer2, NodeProperties.setMeasurePolicy, measurePolicy);
            Updater.set(composer2, NodeProperties.setCompositionLocalMap, localMap);
            Updater.setKeyHash(composer2, keyHash, NodeProperties.setCompositeKeyHash);
            Updater.init(composer2, NodeProperties.onInit);
            Updater.set(composer2, NodeProperties.setModifier, materialized);
            TextStyle textStyle = ((Typography) composer2.consume(TypographyKt.localTypography)).body;
            long textColor = ColorKt.textColor;
            // The text gets a weight of 1 with fill, so it takes the width that the spacer and the
            // size-18 icon leave.
            TextKt.text(text, new LayoutWeight(1.0F, true), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer2, activeSection & 0xe | 0x180, 0, 131064);
            SpacerKt.spacer(composer2, SizeKt.size(modifier, 8.0F));
            VectorIcon icon = NodeUtils.iconVector();
            long shadowColor = ColorKt.withAlpha(0.86F, textColor);
            Modifier iconModifier = SizeKt.size(modifier, 18.0F);
            // The remembered click handler is rebuilt when the painter bits equal 256, the flag
            // changedInstance sets when painter changed. It is also built on first composition,
            // when nothing is remembered yet; otherwise the earlier one is reused.
            boolean painterChanged = (activeSection & 0x380) == 256;
            Object iconButtonState = composer2.rememberedValue();
            if (painterChanged || iconButtonState == Remembered.EMPTY) {
                iconButtonState = new CardContentIcon(19, painter);
                composer2.updateRememberedValue(iconButtonState);
            }
            IconKt.icon(icon, null, ModifierUtils.clickable(15, (Producer) iconButtonState, iconModifier, null, false), shadowColor, composer2, 3120, 0);
            composer2.end(true);
            // When the body ran, the restart block records EmptyModifier; when it was skipped, it
            // records label.
            resultModifier = modifier;
        } else {
            composer2.skipToGroupEnd();
            resultModifier = label;
        }

        ScopeHolder scopeHolder = composer2.endRestartGroup();
        if (scopeHolder != null) {
            scopeHolder.updateBlock = new IconButtonState(text, selected, painter, resultModifier, style, 4);
        }
    }

    /**
     * Packs two non-negative ints into one long. For example, start 2 and end 5 give
     * 0x0000000200000005. Negative values go to RangeAssertions.fail with both values in the
     * message.
     */
    public static final long packRange(int start, int end) {
        if (start < 0 || end < 0) {
            RangeAssertions.fail("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
        }
        // Start goes into the high 32 bits, end into the low 32 bits.
        long packedRange = end & 0xffffffffL | (long) start << 32;
        int zero = TextRanges.zero;
        return packedRange;
    }

    /**
     * Reads an ad response JSON object into AdResponseData one member at a time; null keys and
     * unknown keys are ignored. With a null object, every field keeps its default: empty strings,
     * zero counts and latency, false flags, empty JSON objects, an empty URL list, a refresh
     * interval of 0, a refresh load delay of one second and one parallel renderer.
     */
    public static AdResponseData parseAdResponse(JsonObject json) {
        ArrayList noFillUrls = new ArrayList<>();
        DurationCompanion durationCompanion = Durations.Companion;
        int maxParallelRenderers = 1;
        TimeScale seconds = TimeScale.SECONDS;
        long oneSecond = DurationUtils.toDuration(1, seconds);
        long refreshInterval = 0L;
        // The load delay starts as 0 plus one second, so it stays one second when
        // refresh_load_delay_time_interval is absent.
        long refreshLoadDelay = Durations.add(0L, oneSecond);
        JsonObject biddingData = new JsonObject();
        JsonObject responseInfoExtras = new JsonObject();
        JsonObject inspectorExtras = new JsonObject();
        JsonObject responseHeaders = new JsonObject();
        String adRequestPostBody;
        String adapterResponseReplacementKey;
        long latency;
        String gwsQueryId;
        String analyticsQueryAdEventId;
        ProjectionScopeImpl publicError;
        boolean isIdless;
        String adRequestUrl;
        String adResponseBody;
        int responseCode;
        boolean isPersistentAdEnabled;
        if (json != null) {
            Iterator iterator = ((EntrySetView) json.members.entrySet()).iterator();
            gwsQueryId = "";
            analyticsQueryAdEventId = "";
            adRequestUrl = "";
            adRequestPostBody = "";
            adapterResponseReplacementKey = "";
            adResponseBody = "";
            responseCode = 0;
            publicError = null;
            isIdless = false;
            isPersistentAdEnabled = false;
            latency = 0L;
            while (((EntryIterator) iterator).hasNext()) {
                Map.Entry entry = ((EntryIterator) iterator).nextEntry();
                String key = (String) entry.getKey();
                JsonElement value = (JsonElement) entry.getValue();
                if (key != null) {
                    switch (key) {
                        case "is_persistent_ad_enabled":
                            isPersistentAdEnabled = value.getAsBoolean();
                            break;
                        case "adRequestUrl": {
                            adRequestUrl = value.getAsString();
                            adRequestUrl.getClass();
                            break;
                        }
                        case "inspector_ad_transaction_extras": {
                            // Object-valued keys accept either a JSON object or a string holding
                            // one, and the string is parsed with JsonParser. When parsing throws,
                            // the exception message, or the class name if it has none, is added to
                            // the messages list of ExceptionMapper.wrap. The field then keeps its
                            // earlier value, the empty object by default.
                            JsonObject direct = AdsViewUtils.asJsonObject(value);
                            if (direct == null) {
                                JsonObject parsed;
                                try {
                                    parsed = (JsonObject) new JsonParser().fromJson(value.getAsString(), new ParameterizedTypeImpl<>(JsonObject.class));
                                } catch (Exception e) {
                                    List messages = ExceptionMapper.wrap(e, e).messages;
                                    String message = e.getMessage();
                                    if (message == null) {
                                        message = e.getClass().getName();
                                    }
                                    messages.add(message);
                                    parsed = null;
                                }
                                if (parsed == null) {
                                    break;
                                }
                                inspectorExtras = parsed;
                                break;
                            }
                            inspectorExtras = direct;
                            break;
                        }
                        case "nofill_urls": {
                            // Each element is read as a string and parsed with Uri.parse, and each
                            // non-null Uri is added in array order.
                            ArrayList elements = value.getAsJsonArray().elements;
                            int size = elements.size();
                            int index = 0;
                            int position = 0;
                            while (position < size) {
                                Object element = elements.get(position);
                                position++;
                                int nextIndex = index + 1;
                                if (index < 0) {
                                    ModifierUtils.throwIndexOverflow();
                                    throw null;
                                }
                                JsonElement urlElement = (JsonElement) element;
                                urlElement.getClass();
                                String url = urlElement.getAsString();
                                url.getClass();
                                Uri uri = Uri.parse(url);
                                if (uri != null) {
                                    noFillUrls.add(uri);
                                }
                                index = nextIndex;
                            }
                            break;
                        }
                        case "adapter_response_replacement_key": {
                            adapterResponseReplacementKey = value.getAsString();
                            adapterResponseReplacementKey.getClass();
                            break;
                        }
                        case "adResponseHeaders": {
                            JsonObject direct = AdsViewUtils.asJsonObject(value);
                            if (direct == null) {
                                JsonObject parsed;
                                try {
                                    parsed = (JsonObject) new JsonParser().fromJson(value.getAsString(), new ParameterizedTypeImpl<>(JsonObject.class));
                                } catch (Exception e) {
                                    List messages = ExceptionMapper.wrap(e, e).messages;
                                    String message = e.getMessage();
                                    if (message == null) {
                                        message = e.getClass().getName();
                                    }
                                    messages.add(message);
                                    parsed = null;
                                }
                                if (parsed == null) {
                                    break;
                                }
                                responseHeaders = parsed;
                                break;
                            }
                            responseHeaders = direct;
                            break;
                        }
                        case "gws_query_id": {
                            gwsQueryId = value.getAsString();
                            gwsQueryId.getClass();
                            break;
                        }
                        case "is_idless":
                            isIdless = value.getAsBoolean();
                            break;
                        case "max_parallel_renderers":
                            maxParallelRenderers = value.getAsInt();
                            // continue acts like break here and in the other cases that use it,
                            // since both lead to the next member of the loop.
                            continue;
                        case "latency":
                            latency = value.getAsLong();
                            break;
                        case "adResponseBody": {
                            adResponseBody = value.getAsString();
                            adResponseBody.getClass();
                            break;
                        }
                        // A JSON null, or any exception while reading code and description, leaves
                        // publicError null; an exception's message is first added to the wrapper's
                        // messages. Only an object that yields both values sets it, with
                        // description checked by Objects.requireNonNull.
                        case "public_error": {
                            value.getClass();
                            if (!(value instanceof JsonNull)) {
                                try {
                                    int code = value.getAsJsonObject().get("code").getAsInt();
                                    String description = value.getAsJsonObject().get("description").getAsString();
                                    publicError = new ProjectionScopeImpl(Objects.requireNonNull(description), code);
                                    break;
                                } catch (Exception e) {
                                    List messages = ExceptionMapper.wrap(e, e).messages;
                                    String message = e.getMessage();
                                    if (message == null) {
                                        message = e.getClass().getName();
                                    }
                                    messages.add(message);
                                }
                            }
                            publicError = null;
                            continue;
                        }
                        case "response_info_extras":
                            // response_info_extras is taken directly as an object, without the
                            // string fallback that the other object-valued keys use.
                            responseInfoExtras = value.getAsJsonObject();
                            break;
                        case "adRequestPostBody": {
                            adRequestPostBody = value.getAsString();
                            adRequestPostBody.getClass();
                            break;
                        }
                        case "analytics_query_ad_event_id": {
                            analyticsQueryAdEventId = value.getAsString();
                            analyticsQueryAdEventId.getClass();
                            break;
                        }
                        // Refresh values arrive as whole seconds and are converted with
                        // DurationUtils.toDuration; for example, 30 becomes a 30-second duration.
                        case "refresh_load_delay_time_interval": {
                            DurationCompanion companion = Durations.Companion;
                            refreshLoadDelay = DurationUtils.toDuration(value.getAsInt(), seconds);
                            break;
                        }
                        case "response_code":
                            responseCode = value.getAsInt();
                            break;
                        case "bidding_data": {
                            JsonObject direct = AdsViewUtils.asJsonObject(value);
                            if (direct == null) {
                                JsonObject parsed;
                                try {
                                    parsed = (JsonObject) new JsonParser().fromJson(value.getAsString(), new ParameterizedTypeImpl<>(JsonObject.class));
                                } catch (Exception e) {
                                    List messages = ExceptionMapper.wrap(e, e).messages;
                                    String message = e.getMessage();
                                    if (message == null) {
                                        message = e.getClass().getName();
                                    }
                                    messages.add(message);
                                    parsed = null;
                                }
                                if (parsed == null) {
                                    break;
                                }
                                biddingData = parsed;
                                break;
                            }
                            biddingData = direct;
                            break;
                        }
                        case "refresh_interval": {
                            DurationCompanion companion = Durations.Companion;
                            refreshInterval = DurationUtils.toDuration(value.getAsInt(), seconds);
                            continue;
                        }
                        default:
                            break;
                    }
                }
            }
        } else {
            // The JSON objects, the URL list and refreshLoadDelay keep the values they were given
            // before the null check.
            maxParallelRenderers = 1;
            refreshInterval = 0L;
            adapterResponseReplacementKey = "";
            adRequestPostBody = "";
            adRequestUrl = "";
            adResponseBody = "";
            gwsQueryId = "";
            analyticsQueryAdEventId = "";
            responseCode = 0;
            isPersistentAdEnabled = false;
            latency = 0L;
            publicError = null;
            isIdless = false;
        }
        return new AdResponseData(adapterResponseReplacementKey, adRequestPostBody, adRequestUrl, adResponseBody, responseHeaders, biddingData, publicError, gwsQueryId, inspectorExtras, isIdless, latency, maxParallelRenderers, noFillUrls, refreshInterval, refreshLoadDelay, responseCode, responseInfoExtras, analyticsQueryAdEventId, isPersistentAdEnabled);
    }

    /**
     * Builds a NativeAd of type NATIVE from a mapped ad source and attaches adViewListener, which
     * is null-checked first. Only the first image, if there is one, becomes the main image, and
     * the icon is copied the same way. Text assets come from six named fields, and any field whose
     * value is null is left out of textAssets.
     */
    public static NativeAd buildNativeAd(NativeAdSource mappedAd, AdListener adViewListener) {
        adViewListener.getClass();

        NativeAd nativeAd = new NativeAd();
        nativeAd.adType = NativeAdType.NATIVE;
        nativeAd.formatId = 6;

        final ArrayList list = mappedAd.getImages();
        ImageData noVideo = null;
        Image image;
        if (list != null) {
            image = (Image) CollectionsJoiner.firstOrNull(list);
        } else {
            image = null;
        }

        Uri parse;
        // An image with a null URI is given Uri.EMPTY, so AdImage receives a non-null Uri;
        // drawable, scale, width and height are copied as they are.
        nativeAd.mainImage = image != null
                ? new AdImage(image.getDrawable(), Objects.requireNonNull(parse = (parse = image.getUri()) == null ? Uri.EMPTY : parse),
                image.getScale(), image.getWidth(), image.getHeight()) : null;

        final Image icon = mappedAd.getIcon();
        Uri parse2;
        nativeAd.iconImage = icon != null
                ? new AdImage(icon.getDrawable(), Objects.requireNonNull(parse2 = (parse2 = icon.getUri()) == null ? Uri.EMPTY : parse2),
                icon.getScale(), icon.getWidth(), icon.getHeight()) : null;

        final NameValue[] p = new NameValue[6];
        p[0] = new NameValue("headline", mappedAd.getHeadline());
        p[1] = new NameValue("body", mappedAd.getBody());
        p[2] = new NameValue("advertiser", mappedAd.getAdvertiser());
        p[3] = new NameValue("call_to_action", mappedAd.getCallToAction());
        p[4] = new NameValue("store", mappedAd.getStore());
        p[5] = new NameValue("price", mappedAd.getPrice());

        for (Map.Entry entry : (Set<Map.Entry>) MapUtils.mapOf(p).entrySet()) {
            String key2 = (String) entry.getKey();
            String value = (String) entry.getValue();
            if (value != null) {
                nativeAd.textAssets.put(key2, value);
            }
        }

        nativeAd.starRating = mappedAd.getStarRating();
        // Video content is a new empty ImageData when the source reports video, and null
        // otherwise.
        nativeAd.videoContent = mappedAd.getHasVideoContent() ? new ImageData() : noVideo;
        nativeAd.extras = mappedAd.getExtras();
        nativeAd.overrideImpressionRecording = mappedAd.getOverrideImpressionRecording();
        nativeAd.overrideClickHandling = mappedAd.getOverrideClickHandling();
        nativeAd.listener = adViewListener;

        return nativeAd;
    }

    /**
     * Builds a message by putting args into template in order and appending leftover arguments
     * after it. Each argument goes through safeToString, so a null argument or a throwing toString
     * does not break the message.
     */
    public static String formatMessage(String template, Object... args) {
        int capacityLength = args.length;
        int stringLength = template.length();

        // The capacity allows 16 characters per argument on top of the template length; the
        // builder still grows if that is too small.
        StringBuilder builder = new StringBuilder(stringLength + capacityLength * 16);

        int argIndex = 0;
        int start = 0;
        int argsLength;
        while (true) {
            argsLength = args.length;
            if (argIndex >= argsLength) {
                break;
            }
            int placeholderIndex = template.indexOf("", start);
            if (placeholderIndex == -1) {
                break;
            }
            builder.append(template, start, placeholderIndex);
            builder.append(safeToString(args[argIndex]));
            start = placeholderIndex + 2;
            argIndex++;
        }

        // The rest of the template after the last substituted argument is copied unchanged.
        builder.append(template, start, template.length());

        // Arguments without a placeholder are appended in brackets.
        if (argIndex < argsLength) {
            // For example, two leftover arguments a and b add " [a, b]": the first is led by " [",
            // later ones by ", ", and a closing bracket follows.
            String separator = " [";
            while (argIndex < args.length) {
                builder.append(separator);
                builder.append(safeToString(args[argIndex]));
                argIndex++;
                separator = ", ";
            }
            builder.append(']');
        }

        return builder.toString();
    }

    /**
     * Makes the view non-clickable and non-focusable. Then, when base64 is not empty, it decodes
     * it into a bitmap and sets it as a background tiled in both directions. The application
     * context supplies the resources when there is one. Input that Base64.decode rejects returns
     * quietly and leaves the background as it was, and a missing Resources or DisplayMetrics does
     * the same.
     */
    public static void setBase64Background(Context context, View view, String base64) {
        boolean isClickable = false;
        // The click and focus settings come first, so they apply even for empty input or a failed
        // decode.
        view.setClickable(isClickable);
        view.setFocusable(isClickable);
        if (!TextUtils.isEmpty(base64)) {
            Context applicationContext = context.getApplicationContext();
            if (applicationContext != null) {
                context = applicationContext;
            }
            Resources resources = context.getResources();

            if (resources != null) {
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                if (displayMetrics != null) {
                    byte[] binaryData;
                    try {
                        binaryData = Base64.decode(base64, 0);
                        binaryData.getClass();
                    } catch (IllegalArgumentException ignored) {
                        return;
                    }
                    // BitmapFactory.decodeByteArray returns null for bytes that are not an image;
                    // the drawable is still built and set in that case.
                    Bitmap bitmap = BitmapFactory.decodeByteArray(binaryData, 0, binaryData.length);
                    BitmapDrawable drawable = new BitmapDrawable(resources, bitmap);
                    // Setting the target density to the screen's dpi scales the bitmap for this
                    // display before it is tiled.
                    drawable.setTargetDensity(displayMetrics.densityDpi);
                    Shader.TileMode tileMode = Shader.TileMode.REPEAT;
                    drawable.setTileModeXY(tileMode, tileMode);
                    view.setBackground(drawable);
                }
            }
        }
    }

    /**
     * Matcher.find(int) resets the matcher and searches from index. On success, the matcher and
     * input are wrapped in a RegexMatchResult; when nothing matches from there, null is returned.
     * An index outside the input makes find throw IndexOutOfBoundsException.
     */
    public static final RegexMatchResult findMatchAt(Matcher matcher, int index, CharSequence charSequence) {
        if (!matcher.find(index)) {
            return null;
        }
        RegexMatchResult result = new RegexMatchResult(matcher, charSequence);
        return result;
    }

    /**
     * Appends o to sb by the first rule that fits: the block's result when a block is given; o
     * itself when it is null or a CharSequence; the single char when it is a Character; otherwise
     * o.toString(). A null o without a block is appended as the text "null", as Appendable
     * specifies.
     */
    public static void appendLenient(StringBuilder sb, Object o, SuspendFunction1 block) throws IOException {
        Appendable appendable = (Appendable) sb;

        if (block != null) {
            appendable.append((CharSequence) block.invoke(o));
            return;
        }

        boolean isNullOrCharSequence;
        if (o == null) {
            isNullOrCharSequence = true;
        } else {
            isNullOrCharSequence = o instanceof CharSequence;
        }

        if (isNullOrCharSequence) {
            appendable.append((CharSequence) o);
            return;
        }

        if (o instanceof Character) {
            appendable.append(((Character) o).charValue());
            return;
        }

        appendable.append((CharSequence) o.toString());
    }

    /**
     * Returns "null" for null and toString() otherwise. When toString throws, the failure is
     * logged at WARNING under the logger name shown. The returned text then names the class, its
     * identity hash in hex and the exception class; for example, "<Foo@1b6d3586 threw
     * java.lang.IllegalStateException>" for a class whose name is Foo. Only Exception is caught,
     * so an Error from toString still propagates.
     */
    public static String safeToString(Object value) {
        if (value == null) {
            return "null";
        }
        try {
            return value.toString();
        } catch (Exception e) {
            String description = StringConcat.concat(value.getClass().getName(), "@", Integer.toHexString(System.identityHashCode(value)));
            Logger.getLogger("com.google.common.base.Strings")
                    .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                    "Exception during lenientFormat for ".concat(description), e);
            return TextConcat.concat("<", description, " threw ", e.getClass().getName(), ">");
        }
    }

    /**
     * These four checks compare pressed with previousPressed. isFullyHidden and isEndAligned
     * report a change from not pressed to pressed; isStartHidden and isHiddenOnly report a change
     * from pressed to not pressed. The two that test isConsumed report the change only when it has
     * not been consumed.
     */
    public static final boolean isFullyHidden(ResultHolder2 item) {
        return !item.isConsumed() && !item.previousPressed && item.pressed;
    }

    public static final boolean isEndAligned(ResultHolder2 item) {
        return !item.previousPressed && item.pressed;
    }

    /**
     * For example, an unconsumed item that was pressed and now is not gives true, and the same
     * item once consumed gives false.
     */
    public static final boolean isStartHidden(ResultHolder2 item) {
        return !item.isConsumed() && item.previousPressed && !item.pressed;
    }

    public static final boolean isHiddenOnly(ResultHolder2 item) {
        return item.previousPressed && !item.pressed;
    }

    /**
     * Tests whether item.position lies outside a box of the given size; all three packed values
     * hold x in the high 32 bits and y in the low 32. size holds ints, while position and
     * item.position hold float bits. For item type 1, the box grows on every side by the extent in
     * position; other types get no margin. For example, size 100 by 200 with extent 10 by 20 and
     * type 1 accepts x from -10 to 110 and y from -20 to 220. A NaN coordinate fails every
     * comparison, so it counts as inside.
     */
    public static final boolean isOutsideBounds(ResultHolder2 item, long size, long position) {
        int offsetMultiplierFlag = item.type == 1 ? 1 : 0;
        long offsetItemPosition = item.position;
        float x = Float.intBitsToFloat((int) (offsetItemPosition >> 32));
        float y = Float.intBitsToFloat((int) (offsetItemPosition & 0xffffffffL));
        float extendX = Float.intBitsToFloat((int) (position >> 32));
        float offsetMultiplier = offsetMultiplierFlag;
        float horizontalExtent = extendX * offsetMultiplier;
        float verticalExtent = Float.intBitsToFloat((int) (position & 0xffffffffL)) * offsetMultiplier;
        return x > (int) (size >> 32) + horizontalExtent | x < -horizontalExtent | y < -verticalExtent
                | y > (int) (size & 0xffffffffL) + verticalExtent;
    }

    /**
     * Clamps both ends of a packed range into 0 to maxValue, and returns the input unchanged when
     * neither end moved, so nothing is repacked. For example, maxValue 5 with the range 3 to 9
     * gives 3 to 5, and the range -2 to 4 gives 0 to 4. The ends are not reordered.
     */
    public static final long coerceRange(int maxValue, long packedRange) {
        int zero = TextRanges.zero;
        int originalStart = (int) (packedRange >> 32);
        int intRangeStart = 0;
        int start;
        if (originalStart < 0) {
            start = 0;
        } else {
            start = originalStart;
        }
        if (start > maxValue) {
            start = maxValue;
        }

        int originalEnd = (int) (0xffffffffL & packedRange);
        if (originalEnd >= 0) {
            intRangeStart = originalEnd;
        }
        if (intRangeStart <= maxValue) {
            // From here on, maxValue holds the clamped end, not the limit.
            maxValue = intRangeStart;
        }

        if (start == originalStart && maxValue == originalEnd) {
            return packedRange;
        }

        return packRange(start, maxValue);
    }

    /**
     * A linear scan returns the first entry whose id equals spanId, or null. The list must hold
     * only SpanEntry objects, since each one checked is cast.
     */
    public static final SpanEntry findById(int spanId, ArrayList entries) {
        int size = entries.size();
        for (int index2 = 0; index2 < size; index2++) {
            if (((SpanEntry) entries.get(index2)).id == spanId) {
                return (SpanEntry) entries.get(index2);
            }
        }

        return null;
    }

    /**
     * Unwraps the Java class from a TypeHolder that must be a ClassHolder. A null holder or a null
     * class throws NullPointerException from the getClass checks.
     */
    public static final Class getRawClass(TypeHolder typeHolder) {
        typeHolder.getClass();

        Class rawClass = ((ClassHolder) typeHolder).getJavaClass();
        rawClass.getClass();
        return rawClass;
    }

    /**
     * Works like getRawClass, but a primitive class is replaced by its wrapper; for example, int
     * gives Integer and void gives Void. Reference types are returned as they are.
     */
    public static final Class getBoxedClass(TypeHolder typeHolder) {
        typeHolder.getClass();

        Class underlyingType = ((ClassHolder) typeHolder).getJavaClass();
        if (underlyingType.isPrimitive()) {
            switch (underlyingType.getName()) {
                case "double":
                    return Double.class;
                case "int":
                    return Integer.class;
                case "byte":
                    return Byte.class;
                case "char":
                    return Character.class;
                case "long":
                    return Long.class;
                case "void":
                    return Void.class;
                case "boolean":
                    return Boolean.class;
                case "float":
                    return Float.class;
                case "short":
                    return Short.class;
                default:
                    break;
            }
        }

        return underlyingType;
    }

    /**
     * Vertical placements give the low 32 bits of the packed offset, and others give the high 32
     * bits. Casting back to int keeps negative offsets negative, so a y of -3 stays -3.
     */
    public static final int getMainAxisOffset(Placement placeable) {
        return (int) (placeable.orientation == Orientation.Vertical ? placeable.packedOffset() & 0xffffffffL : placeable.packedOffset() >> 32);
    }

    /**
     * Returns the view's real parent. When getParent is null, a ViewParent stored under the
     * view_tree_disjoint_parent tag stands in, and anything else, including a tag of another type,
     * gives null.
     */
    public static final ViewParent findViewTreeParent(View view) {
        view.getClass();

        ViewParent parent = view.getParent();
        if (parent != null) {
            return parent;
        }

        Object invalidParentTag = view.getTag(R.id.view_tree_disjoint_parent);
        if (invalidParentTag instanceof ViewParent) {
            return (ViewParent) invalidParentTag;
        }

        return null;
    }

    /**
     * Reads a holder from the scope's config under ModifierKeys.lookupKey and calls its action
     * with an empty list for it to fill. The first collected node is returned when the action
     * returns true; a missing holder, a null action or a false result gives null.
     */
    public static final ModifierNodeRef findFirstChildOfType(ModifierScope scope) {
        ArrayList collectedNodes = new ArrayList<>();
        Key lookupKey = ModifierKeys.lookupKey;

        Object rawValue = scope.config.getOrNull(lookupKey);
        Holder holder = (Holder) (rawValue == null ? null : rawValue);
        if (holder != null) {
            SuspendFunction1 matcher = (SuspendFunction1) holder.action;
            if (matcher != null && (Boolean) matcher.invoke(collectedNodes)) {
                return (ModifierNodeRef) collectedNodes.get(0);
            }
        }

        return null;
    }

    /**
     * nextSpanTransition returns the limit when no span of the type starts or ends inside the
     * range, so this is true only when such a span has a boundary before the text's end. Empty
     * text always gives false.
     */
    public static final boolean hasSpanOfType(Spanned spanned, Class type) {
        return spanned.nextSpanTransition(-1, spanned.length(), type) != spanned.length();
    }

    /**
     * True for signed byte values from -64 to 127 and false from -128 to -65. For example, 0x80,
     * read as -128, gives false, and 'A' gives true.
     */
    public static boolean isContinuationByte(byte b) {
        return b > -65;
    }
}
