// LambdaDispatcher minus its ad branches 1 (app-open launch after the SDK starts) and 5 (the banner view attached to its frame): branches 0, 2-4, 7-28 and the default branch, library parts (coroutines, Compose layout, drawing, text, fonts and gestures) no job runs through; and branch 6, a toast coroutine (ShowToastCoroutine kind 7 over a UiModel and UiState) that nothing in the repository builds or names.
package unnamed;

import android.app.Activity;
import android.graphics.Typeface;
import android.util.Log;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

final class LambdaDispatcher {
    Object invoke(Object arg) {
        switch (branch) {
            case 0: {
                    // Releases ref on the holder without looking at the completion throwable, so
                    // the release happens whether the completion was normal or failed.
                    ContinuationHolder holder = (ContinuationHolder) first;
                    ViewHolderRef ref = (ViewHolderRef) second;
                    Throwable e = (Throwable) arg;
                    ((ContinuationHolderImpl) holder).release(ref);
                    return Unit.INSTANCE;
                }
            case 2: {
                    SizeCallback callback = (SizeCallback) first;
                    BannerSpec spec = (BannerSpec) second;
                    // Unboxes the requested width and re-boxes it, so a null argument fails here
                    // rather than inside the callback.
                    Integer requestedWidth = (Integer) arg;
                    int width = requestedWidth.intValue();
                    // Passes spec.size as the first argument and the width as the second, so the
                    // callback receives both values from a single invocation.
                    callback.invoke(spec.size, (Object) Integer.valueOf(width));
                    return Unit.INSTANCE;
                }
            case 3: {
                    ScrollState state = (ScrollState) first;
                    ScrollOwner scroll = (ScrollOwner) second;
                    ScrollResult result = (ScrollResult) arg;
                    Unit finalResult = Unit.INSTANCE;
                    // The job is cancelled and cleared before the listener runs, so the listener
                    // never observes a live job.
                    Job job = state.job;
                    if (job != null) {
                        job.cancel();
                    }
                    state.job = null;
                    ScrollListener listener = scroll.listener;
                    if (listener != null) {
                        // The listener receives Unit.INSTANCE rather than the ScrollResult
                        // argument.
                        listener.onScrollEnd(finalResult);
                    }
                    // Clearing the listener after notifying it means a second invocation finds
                    // null and does not call it again.
                    scroll.listener = null;
                    return finalResult;
                }
            case 4: {
                    NavigationState state = (NavigationState) first;
                    NavigationHost host = (NavigationHost) second;
                    NavigationEvent event = (NavigationEvent) arg;
                    NavigationHandler handler = state.handler;
                    // With a handler already present, host.callback is attached to it directly;
                    // otherwise a handler is created from the host delegate and attached to the
                    // route owner's handler.
                    if (handler != null) {
                        NavigationHandler.attach(handler, host.callback);
                    } else {
                        NavigationRoute route = state.route;
                        // Neither a handler nor a route means the state was never set up, which
                        // Errors.fail treats as unreachable; the return null only satisfies the
                        // compiler.
                        if (route == null) {
                            Errors.fail("Unreachable");
                            return null;
                        }
                        NavigationDelegate delegate = host.delegate;
                        // Touches delegate to force a null check before the method call on the
                        // next line.
                        delegate.getClass();
                        NavigationEventHandler target = delegate.createNavigationEventHandler$activity(new NavigationEventHandlerArgs(null, delegate));
                        NavigationHandler.attach(route.owner().handler, target);
                    }
                    // Returns a DispatchLambda built with branch 2 and the same two captures; what
                    // that object does is decided by its own class.
                    return new DispatchLambda(2, state, host);
                }
            case 6: {
                    CoroutineScopeHolder scopeHolder = (CoroutineScopeHolder) first;
                    UiModel model = (UiModel) second;
                    UiState state = (UiState) arg;
                    // Launches a ShowToastCoroutine built from the UI state and model in the
                    // captured scope, passing 3 as the final launcher argument, and returns at
                    // once without waiting for it.
                    CoroutineLauncher.launch(scopeHolder, null, new ShowToastCoroutine(state, model, null, 7), 3);
                    return Unit.INSTANCE;
                }
            case 7: {
                    ProgressAnimator animator = (ProgressAnimator) first;
                    ActionCallback callback = (ActionCallback) second;
                    Offset offset = (Offset) arg;
                    // The animator size is packed into a long with the width in the upper 32 bits,
                    // so shifting by 32 and narrowing to int recovers it.
                    float widthFloat = (float) ((int) (((ProgressAnimatorImpl) animator).size >> 32));
                    // A width below 1 becomes 1 so the division cannot divide by zero or flip
                    // sign.
                    if (widthFloat < 1.0f) widthFloat = 1.0f;
                    // The offset x is stored as raw float bits in the upper 32 bits. Example:
                    // width 200 and x 50 gives 0.25, x -10 clamps to 0, and x 300 clamps to 1.
                    float position = MathUtils.clamp(Float.intBitsToFloat((int) (offset.packedValue >> 32)) / widthFloat, 0.0f, 1.0f);
                    callback.invoke((Object) Float.valueOf(position));
                    return Unit.INSTANCE;
                }
            case 8: {
                    DrawScope scope = (DrawScope) first;
                    DrawStyle style = (DrawStyle) second;
                    DrawFrame frame = (DrawFrame) arg;
                    DrawCanvas canvas = (DrawCanvas) frame;
                    // Saves the canvas before drawing the scope with style, passing 0 alpha, no
                    // colour filter and 60 as the final argument to drawInternal.
                    canvas.save();
                    DrawHelper.drawInternal(canvas, scope, style, 0.0f, null, 60);
                    return Unit.INSTANCE;
                }
            case 9: {
                    PainterHolder holder = (PainterHolder) first;
                    DrawStyle style = (DrawStyle) second;
                    DrawFrame frame = (DrawFrame) arg;
                    DrawCanvas canvas = (DrawCanvas) frame;
                    // Same as branch 8, except that the painter taken from the holder is drawn
                    // instead of a captured scope.
                    canvas.save();
                    DrawHelper.drawInternal(canvas, holder.painter, style, 0.0f, null, 60);
                    return Unit.INSTANCE;
                }
            case 10: {
                    JobHolder jobHolder = (JobHolder) first;
                    JobCallback callback = (JobCallback) second;
                    Throwable t = (Throwable) arg;
                    // Registers the captured callback on the holder's job when this completion
                    // handler runs; the throwable argument is not read.
                    jobHolder.job.register(callback);
                    return Unit.INSTANCE;
                }
            case 11: {
                    ScrollStateHolder holder = (ScrollStateHolder) first;
                    DrawStyle style = (DrawStyle) second;
                    DrawFrame frame = (DrawFrame) arg;
                    DrawCanvas canvas = (DrawCanvas) frame;
                    canvas.save();
                    // The overlay is drawn only when the list can scroll in at least one
                    // direction, so content that fits needs no overlay.
                    if ((Boolean) holder.canScrollForward.getValue() || (Boolean) holder.canScrollBackward.getValue()) {
                        DrawHelper.drawOverlay(canvas, style, 0L, 0L, 0.0f, null, 126);
                    }
                    return Unit.INSTANCE;
                }
            case 12: {
                    DragConfig config = (DragConfig) first;
                    DragState dragState = (DragState) second;
                    // The velocity arrives packed as two float bit patterns, x in the upper 32
                    // bits and y in the lower 32 bits.
                    long velocity = ((VelocityHolder) arg).packedVelocity;
                    long adjustedVelocity;
                    // A reversed drag multiplies both components by -1 so that later consumers see
                    // the delta in the non-reversed direction.
                    if (dragState.reverse) {
                        adjustedVelocity = Offset.times(-1.0f, velocity);
                    } else {
                        adjustedVelocity = Offset.times(1.0f, velocity);
                    }
                    Orientation orientation = dragState.orientation;
                    ScrollSpec scrollSpec = ScrollSpecs.INSTANCE;
                    // Vertical orientation reads the y half through the low-word mask, and any
                    // other orientation reads the x half through the upper word. Example: packed x
                    // 3.0 and y -5.0 gives -5.0 when vertical and 3.0 otherwise.
                    float deltaValue = Float.intBitsToFloat((int) (orientation == Orientation.Vertical ? adjustedVelocity & 0xFFFFFFFFL : adjustedVelocity >> 32));
                    // config.mode decides how the delta is consumed: mode 0 passes it to
                    // anchored-state dragging, mode 1 hands it to a float callback, and any other
                    // mode calls dragBy.
                    switch (config.mode) {
                        case 0: {
                                AnchoredDraggableState anchoredState = (AnchoredDraggableState) config.target;
                                DragHelper.drag(anchoredState.anchors, anchoredState.newOffset(deltaValue));
                                break;
                            }
                        case 1: {
                                DragCallbackHolder callbackHolder = (DragCallbackHolder) config.target;
                                callbackHolder.callback.invoke((Object) Float.valueOf(deltaValue));
                                break;
                            }
                        default: {
                                DragDeltaHolder deltaHolder = (DragDeltaHolder) config.target;
                                deltaHolder.dragBy(deltaValue);
                                break;
                            }
                    }
                    return Unit.INSTANCE;
                }
            case 13: {
                    ActionCallback callback = (ActionCallback) first;
                    InputState inputState = (InputState) second;
                    InputEvent event = (InputEvent) arg;
                    // Forces a null check on the event before the type tests.
                    event.getClass();
                    // A TextEvent whose text fails StringUtil.hasContent is passed to the
                    // callback; this runs before the focus and blur checks below.
                    if (event instanceof TextEvent) {
                        TextEvent textEvent = (TextEvent) event;
                        String text = textEvent.text;
                        if (!StringUtil.hasContent(text)) {
                            callback.invoke(text);
                        }
                    }
                    // Focus and blur events are compared by equality with their singleton
                    // instances, so these checks run before the TextEvent path.
                    if (event.equals(FocusEvent.INSTANCE)) {
                        inputState.setFocused(true);
                    } else if (event.equals(BlurEvent.INSTANCE)) {
                        // Blur replaces the current edit state with EditState.of(current, 3)
                        // rather than changing a focus flag.
                        EditState nextState = EditState.of(inputState.current(), 3);
                        inputState.state.setValue(nextState);
                    } else {
                        // Any event that is not focus, blur or text is treated as unreachable.
                        if (!(event instanceof TextEvent)) {
                            Unreachable.fail();
                            return null;
                        }
                        TextEvent textEvent = (TextEvent) event;
                        EditState currentState = inputState.current();
                        InputMode mode = currentState.mode;
                        // In the Ready mode the text is checked with StringUtil.hasContent, and
                        // the result is discarded.
                        if (mode == InputMode.Ready) {
                            String lastValue = textEvent.text;
                            StringUtil.hasContent(lastValue);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 14: {
                    ContinuationHolder holder = (ContinuationHolder) first;
                    // Same as branch 0, but for a ViewRef: the holder releases ref whether or not
                    // the completion throwable is set.
                    ViewRef ref = (ViewRef) second;
                    Throwable error = (Throwable) arg;
                    ((ContinuationHolderImpl) holder).release(ref);
                    return Unit.INSTANCE;
                }
            case 15: {
                    FontFamilyHolder familyHolder = (FontFamilyHolder) first;
                    FontResultHolder resultHolder = (FontResultHolder) second;
                    ActionCallback callback = (ActionCallback) arg;
                    FontLoader loader = familyHolder.loader;
                    FontCache cache = familyHolder.cache;
                    FontFallback fallbackFactory = familyHolder.fallback;
                    // Forces a null check on the loader before its store is read.
                    loader.getClass();
                    FontSource source = resultHolder.source;
                    Object result;
                    // Only a FontFamily source goes through variant matching; any other source
                    // leaves result null and falls through to the TypefaceProvider path below.
                    if (source instanceof FontFamily) {
                        FontFamily family = (FontFamily) source;
                        List<FontVariant> variants = family.fonts;
                        FontWeight requestedWeight = resultHolder.weight;
                        int requestedStyle = resultHolder.style;
                        // First pass keeps the variants whose weight matches the requested one, as
                        // judged by ThreadUtil.weightMatches, and whose style equals the requested
                        // style.
                        ArrayList list = new ArrayList<>(variants.size());
                        int size = ((Collection) variants).size();
                        for (int i = 0; i < size; i++) {
                            Object item = variants.get(i);
                            FontVariant variant = (FontVariant) item;
                            if (ThreadUtil.weightMatches(variant.getWeight(), requestedWeight) && variant.style() == requestedStyle) {
                                list.add(item);
                            }
                        }
                        List<FontVariant> selectedFonts;
                        if (list.isEmpty()) {
                            // No exact match: prefer the requested style, then the closest available weight
                            List filteredList = new ArrayList<>(variants.size());
                            int collectionSize = ((Collection) variants).size();
                            for (int i = 0; i < collectionSize; i++) {
                                Object item = variants.get(i);
                                FontVariant variant = (FontVariant) item;
                                if (variant.style() == requestedStyle) {
                                    filteredList.add(item);
                                }
                            }
                            if (!filteredList.isEmpty()) {
                                variants = filteredList;
                            }
                            // Below Normal, the scan tracks two weights, taking compareWeight as
                            // the order. nextMin is the heaviest weight lighter than the request
                            // and previousMax is the lightest weight heavier than it, and an exact
                            // match sets both and stops the scan.
                            if (requestedWeight.compareTo(FontWeight.Normal) < 0) {
                                List styleList = variants;
                                FontWeight nextMin = null;
                                FontWeight previousMax = null;
                                int styleSize = ((Collection) styleList).size();
                                for (int i = 0; i < styleSize; i++) {
                                    FontWeight weight = ((FontVariant) styleList.get(i)).getWeight();
                                    int weightVal = weight.value;
                                    if (ThreadUtil.compareWeight(weightVal, requestedWeight.value) < 0) {
                                        if (nextMin == null || ThreadUtil.compareWeight(weightVal, nextMin.value) > 0) {
                                            nextMin = weight;
                                        }
                                    } else {
                                        if (ThreadUtil.compareWeight(weightVal, requestedWeight.value) <= 0) {
                                            previousMax = weight;
                                            nextMin = weight;
                                            break;
                                        }
                                        if (previousMax == null || ThreadUtil.compareWeight(weightVal, previousMax.value) < 0) {
                                            previousMax = weight;
                                        }
                                    }
                                }
                                // Light requests prefer the closest lighter weight and use the
                                // closest heavier one only if none is lighter. Example: request
                                // 300 with 100, 200 and 500 available picks 200.
                                if (nextMin == null) {
                                    nextMin = previousMax;
                                }
                                // Keeps every variant whose weight matches the chosen one, so
                                // several files of the same weight can all be candidates.
                                List resultList = new ArrayList<>(styleList.size());
                                int resultSize = ((Collection) styleList).size();
                                for (int i = 0; i < resultSize; i++) {
                                    Object item = styleList.get(i);
                                    FontVariant variant = (FontVariant) item;
                                    if (ThreadUtil.weightMatches(variant.getWeight(), nextMin)) {
                                        resultList.add(item);
                                    }
                                }
                                selectedFonts = resultList;
                            } else if (requestedWeight.compareTo(FontWeight.Medium) > 0) {
                                List styleList = variants;
                                FontWeight nextMin = null;
                                FontWeight previousMax = null;
                                int styleSize = ((Collection) styleList).size();
                                for (int i = 0; i < styleSize; i++) {
                                    FontWeight weight = ((FontVariant) styleList.get(i)).getWeight();
                                    int weightVal = weight.value;
                                    if (ThreadUtil.compareWeight(weightVal, requestedWeight.value) < 0) {
                                        if (nextMin == null || ThreadUtil.compareWeight(weightVal, nextMin.value) > 0) {
                                            nextMin = weight;
                                        }
                                    } else {
                                        if (ThreadUtil.compareWeight(weightVal, requestedWeight.value) <= 0) {
                                            previousMax = weight;
                                            nextMin = weight;
                                            break;
                                        }
                                        if (previousMax == null || ThreadUtil.compareWeight(weightVal, previousMax.value) < 0) {
                                            previousMax = weight;
                                        }
                                    }
                                }
                                // Heavy requests fall back to lighter weights only when nothing
                                // heavier exists. Example: request 700 with 400, 600, 800 and 900
                                // picks 800; with only 400 and 600 it picks 600.
                                if (previousMax != null) {
                                    nextMin = previousMax;
                                }
                                List resultList = new ArrayList<>(styleList.size());
                                int resultSize = ((Collection) styleList).size();
                                for (int i = 0; i < resultSize; i++) {
                                    Object item = styleList.get(i);
                                    FontVariant variant = (FontVariant) item;
                                    if (ThreadUtil.weightMatches(variant.getWeight(), nextMin)) {
                                        resultList.add(item);
                                    }
                                }
                                selectedFonts = resultList;
                            } else {
                                // Requests from Normal up to Medium first look only at weights no
                                // heavier than Medium.
                                List styleList = variants;
                                FontWeight nextMin = null;
                                FontWeight previousMax = null;
                                int styleSize = ((Collection) styleList).size();
                                for (int i = 0; i < styleSize; i++) {
                                    FontWeight weight = ((FontVariant) styleList.get(i)).getWeight();
                                    // Weights heavier than Medium are skipped in this scan, so an
                                    // exact match or the closest heavier weight at or below Medium
                                    // is found first.
                                    if (ThreadUtil.compareWeight(weight.value, FontWeight.Medium.value) <= 0) {
                                        int weightVal = weight.value;
                                        if (ThreadUtil.compareWeight(weightVal, requestedWeight.value) < 0) {
                                            if (nextMin == null || ThreadUtil.compareWeight(weightVal, nextMin.value) > 0) {
                                                nextMin = weight;
                                            }
                                        } else {
                                            if (ThreadUtil.compareWeight(weightVal, requestedWeight.value) <= 0) {
                                                previousMax = weight;
                                                nextMin = weight;
                                                break;
                                            }
                                            if (previousMax == null || ThreadUtil.compareWeight(weightVal, previousMax.value) < 0) {
                                                previousMax = weight;
                                            }
                                        }
                                    }
                                }
                                // Within that capped range the closest heavier weight wins, and
                                // the lighter one is used only if nothing heavier is at or below
                                // Medium.
                                if (previousMax != null) {
                                    nextMin = previousMax;
                                }
                                List resultList = new ArrayList<>(styleList.size());
                                int resultSize = ((Collection) styleList).size();
                                for (int i = 0; i < resultSize; i++) {
                                    Object item = styleList.get(i);
                                    FontVariant variant = (FontVariant) item;
                                    if (ThreadUtil.weightMatches(variant.getWeight(), nextMin)) {
                                        resultList.add(item);
                                    }
                                }
                                selectedFonts = resultList;
                                // Nothing matched at or below Medium, so a second scan looks at
                                // weights at Medium or heavier.
                                if (selectedFonts.isEmpty()) {
                                    List fallbackList = variants;
                                    FontWeight preferredMax = FontWeight.Medium;
                                    FontWeight selectedWeight = null;
                                    FontWeight previousMaxWeight = null;
                                    int fallbackSize = ((Collection) fallbackList).size();
                                    for (int i = 0; i < fallbackSize; i++) {
                                        FontWeight weight = ((FontVariant) fallbackList.get(i)).getWeight();
                                        // preferredMax is always Medium here, so only weights at
                                        // or above Medium pass this test.
                                        if (preferredMax == null || ThreadUtil.compareWeight(weight.value, preferredMax.value) >= 0) {
                                            int weightVal = weight.value;
                                            if (ThreadUtil.compareWeight(weightVal, requestedWeight.value) < 0) {
                                                if (selectedWeight == null || ThreadUtil.compareWeight(weightVal, selectedWeight.value) > 0) {
                                                    selectedWeight = weight;
                                                }
                                            } else {
                                                if (ThreadUtil.compareWeight(weightVal, requestedWeight.value) <= 0) {
                                                    previousMaxWeight = weight;
                                                    selectedWeight = weight;
                                                    break;
                                                }
                                                if (previousMaxWeight == null || ThreadUtil.compareWeight(weightVal, previousMaxWeight.value) < 0) {
                                                    previousMaxWeight = weight;
                                                }
                                            }
                                        }
                                    }
                                    // In the second scan the closest heavier weight is again
                                    // preferred over the closest lighter one.
                                    if (previousMaxWeight != null) {
                                        selectedWeight = previousMaxWeight;
                                    }
                                    List targetList = new ArrayList<>(fallbackList.size());
                                    int targetSize = ((Collection) fallbackList).size();
                                    for (int i = 0; i < targetSize; i++) {
                                        Object item = fallbackList.get(i);
                                        FontVariant variant = (FontVariant) item;
                                        if (ThreadUtil.weightMatches(variant.getWeight(), selectedWeight)) {
                                            targetList.add(item);
                                        }
                                    }
                                    selectedFonts = targetList;
                                }
                            }
                        } else {
                            selectedFonts = list;
                        }
                        // Matching is done; each selected variant is now tried in list order
                        // against the store until one produces a typeface or the list runs out.
                        FontStore store = loader.store;
                        int submitSize = selectedFonts.size();
                        int index = 0;
                        List pendingFonts = null;
                        // Each pass ends by setting loadResult to the pair of the pending list and
                        // a typeface; variants that give no typeface advance index and continue.
                        while (true) {
                            Pair loadResult;
                            if (index < submitSize) {
                                FontVariant variant = (FontVariant) selectedFonts.get(index);
                                int type = variant.type();
                                // type() sets the load policy: 0 is a blocking load with a
                                // fallback, 1 is a blocking load that may be skipped, and 2 reads
                                // the cache only and defers misses.
                                if (type != 0) {
                                    if (type == 1) {
                                        // For type 1 the store lock is held only while the recent
                                        // cache and then the permanent cache are checked. A hit
                                        // leaves the labelled block with the cached value, which
                                        // may be null.
                                        FontLock lock = (FontLock) store.lock;
                                        Object typefaceResult;
                                        lookup: {
                                            synchronized (lock) {
                                                cache.getClass();
                                                FontKey key = new FontKey(variant);
                                                FontEntry entry = (FontEntry) ((RecentFontCache) store.recentCache).get(key);
                                                if (entry == null) {
                                                    entry = (FontEntry) ((PermanentFontCache) store.permanentCache).find(key);
                                                }
                                                if (entry != null) {
                                                    typefaceResult = entry.value;
                                                    break lookup;
                                                }
                                            }
                                            // The blocking load runs outside the lock, so other
                                            // store users are not held up while the file loads.
                                            try {
                                                typefaceResult = cache.load(variant);
                                            } catch (Throwable t) {
                                                typefaceResult = new Failure(t);
                                            }
                                            // A failed type 1 load becomes null and is stored
                                            // through FontStore.put, so later lookups find the
                                            // cached null instead of retrying.
                                            if (typefaceResult instanceof Failure) {
                                                typefaceResult = null;
                                            }
                                            FontStore.put(store, variant, cache, typefaceResult);
                                        }
                                        // A null typeface skips this variant and moves on to the
                                        // next candidate instead of using the fallback.
                                        if (typefaceResult == null) {
                                            index++;
                                            continue;
                                        }
                                        Object typeface = CloseableUtilsKt.createTypeface(resultHolder.context, typefaceResult, variant, resultHolder.weight, resultHolder.style);
                                        loadResult = new Pair(pendingFonts, typeface);
                                    } else {
                                        // Any type other than 0, 1 or 2 fails through
                                        // FontErrors.fail.
                                        if (type != 2) {
                                            FontErrors.fail(variant, "Unknown font type ");
                                            return null;
                                        }
                                        store.getClass();
                                        cache.getClass();
                                        FontKey key = new FontKey(variant);
                                        FontEntry entry;
                                        // Type 2 only reads the two caches under the lock and
                                        // never loads a file on this thread.
                                        synchronized ((FontLock) store.lock) {
                                            entry = (FontEntry) ((RecentFontCache) store.recentCache).get(key);
                                            if (entry == null) {
                                                entry = (FontEntry) ((PermanentFontCache) store.permanentCache).find(key);
                                            }
                                        }
                                        // Cache misses are collected into pendingFonts and the
                                        // scan continues, so a later blocking variant or the
                                        // fallback can still supply an immediate typeface.
                                        if (entry == null) {
                                            // Not cached yet: load it asynchronously later
                                            if (pendingFonts == null) {
                                                pendingFonts = CollectionsUtil.listOf(new FontVariant[]{variant});
                                            } else {
                                                pendingFonts.add(variant);
                                            }
                                            index++;
                                            continue;
                                        }
                                        Object typefaceResult = entry.value;
                                        // A cached null means an earlier load failed, so the
                                        // variant is skipped instead of being queued again.
                                        if (typefaceResult == null) {
                                            index++;
                                            continue;
                                        }
                                        Object typeface = CloseableUtilsKt.createTypeface(resultHolder.context, typefaceResult, variant, resultHolder.weight, resultHolder.style);
                                        loadResult = new Pair(pendingFonts, typeface);
                                    }
                                } else {
                                    // For type 0 the same two-cache lookup runs under the lock; a
                                    // miss loads outside it.
                                    FontLock lock = (FontLock) store.lock;
                                    Object typefaceResult;
                                    lookup: {
                                        synchronized (lock) {
                                            cache.getClass();
                                            FontKey fontKey = new FontKey(variant);
                                            FontEntry entry = (FontEntry) ((RecentFontCache) store.recentCache).get(fontKey);
                                            if (entry == null) {
                                                entry = (FontEntry) ((PermanentFontCache) store.permanentCache).find(fontKey);
                                            }
                                            if (entry != null) {
                                                typefaceResult = entry.value;
                                                break lookup;
                                            }
                                        }
                                        try {
                                            typefaceResult = cache.load(variant);
                                        } catch (Exception e) {
                                            typefaceResult = fallbackFactory.invoke(resultHolder);
                                        }
                                        FontStore.put(store, variant, cache, typefaceResult);
                                    }
                                    // A null value, whether cached or loaded, is also replaced by
                                    // the fallback, so type 0 always produces a typeface.
                                    Object loaded = typefaceResult == null ? fallbackFactory.invoke(resultHolder) : typefaceResult;
                                    Object typeface = CloseableUtilsKt.createTypeface(resultHolder.context, loaded, variant, resultHolder.weight, resultHolder.style);
                                    loadResult = new Pair(pendingFonts, typeface);
                                }
                            } else {
                                // Every candidate was skipped or deferred, or the list was empty,
                                // so the fallback typeface is used with whatever is pending.
                                Object fallbackTypeface = fallbackFactory.invoke(resultHolder);
                                loadResult = new Pair(pendingFonts, fallbackTypeface);
                            }
                            List pending = (List) loadResult.first;
                            Object loadedTypeface = loadResult.second;
                            // With nothing pending the typeface is final, and it is wrapped as a
                            // TypefaceResult with the flag set to true.
                            if (pending == null) {
                                result = new TypefaceResult(loadedTypeface, true);
                                break;
                            }
                            // Pending variants plus the interim typeface go into a FontRequest, a
                            // FontLoadJob is launched in the loader's scope, and the result is a
                            // PendingTypeface tied to that request; the callback argument is
                            // handed to the request.
                            FontStore requestStore = loader.store;
                            FontRequest request = new FontRequest(pending, loadedTypeface, resultHolder, requestStore, callback, cache);
                            CoroutineLauncher.launch(loader.scope, null, new FontLoadJob(request, null, 4), 1);
                            result = new PendingTypeface(request);
                            break;
                        }
                    } else {
                        result = null;
                    }
                    // A non-null result comes from the FontFamily path and is returned as is; a
                    // null result means the source was not a family.
                    if (result != null) {
                        return result;
                    }
                    // Non-family sources are resolved through the holder's TypefaceProvider.
                    TypefaceProvider provider = (TypefaceProvider) familyHolder.typefaceHolder.value;
                    FontSource currentSource = resultHolder.source;
                    int fontStyle = resultHolder.style;
                    FontWeight fontWeight = resultHolder.weight;
                    TypefaceResult resolved;
                    resolve: {
                        Typeface typeface;
                        // A null source or a DefaultFont loads the default face for the weight and
                        // style, and a FileFont loads from its file.
                        if (currentSource != null && !(currentSource instanceof DefaultFont)) {
                            if (currentSource instanceof FileFont) {
                                typeface = provider.loadFileFont((FileFont) currentSource, fontWeight, fontStyle);
                            } else {
                                // A SystemFont supplies its Typeface directly from its ref. Any
                                // other source type sets resolved to null and reaches the failure
                                // below.
                                if (!(currentSource instanceof SystemFont)) {
                                    resolved = null;
                                    break resolve;
                                }
                                typeface = (Typeface) ((SystemFont) currentSource).ref.value;
                            }
                        } else {
                            typeface = provider.loadDefault(fontWeight, fontStyle);
                        }
                        resolved = new TypefaceResult(typeface, true);
                    }
                    if (resolved != null) {
                        return resolved;
                    }
                    // Reached only for a source type the provider cannot handle; the return null
                    // only satisfies the compiler.
                    Errors.fail("Could not load font");
                    return null;
                }
            case 16: {
                    HandlerHolder handlerHolder = (HandlerHolder) first;
                    PendingTask task = (PendingTask) second;
                    Throwable t = (Throwable) arg;
                    // Removes the pending task from the handler when this completion handler runs,
                    // so a task that has not run yet does not run after completion.
                    handlerHolder.handler.removeCallbacks(task);
                    return Unit.INSTANCE;
                }
            case 17: {
                    IntRef startRef = (IntRef) first;
                    IntRef endRef = (IntRef) second;
                    TextMatch match = (TextMatch) arg;
                    // The start is recorded only for the first match, since -1 marks it unset,
                    // while the end is overwritten by every match.
                    if (startRef.value == -1) {
                        startRef.value = ((MatchValue) match).range().first;
                    }
                    // The end is exclusive, one past the last index. Example: matches spanning
                    // 2..4 and 7..9 leave start 2 and end 10.
                    endRef.value = ((MatchValue) match).range().last + 1;
                    // Each match is replaced by an empty string, so the matched text is removed
                    // while its bounds are recorded.
                    return "";
                }
            case 18: {
                    StateHolderRef holderRef = (StateHolderRef) first;
                    EventKey eventKey = (EventKey) second;
                    NavigationEvent event = (NavigationEvent) arg;
                    // Registers the event key and marks the holder visible before returning a
                    // DispatchLambda with branch 3 over the same pair.
                    holderRef.registry.register(eventKey);
                    holderRef.visible.setValue(Boolean.TRUE);
                    return new DispatchLambda(3, holderRef, eventKey);
                }
            case 19: {
                    TextLayoutInfo layoutInfo = (TextLayoutInfo) first;
                    TextMeasurer measurer = (TextMeasurer) second;
                    Integer lineIndex = (Integer) arg;
                    // The line set gives the first line number and the metrics of consecutive
                    // lines; each line's range is measured from the running y offset.
                    LineSet lineSet = layoutInfo.layoutFor(lineIndex.intValue());
                    int currentLine = lineSet.startLine;
                    List metricsList = lineSet.lines;
                    ArrayList resultList = new ArrayList<>(metricsList.size());
                    int yOffset = 0;
                    int metricsSize = ((Collection) metricsList).size();
                    for (int i = 0; i < metricsSize; i++) {
                        LineMetrics metrics = (LineMetrics) metricsList.get(i);
                        int height = (int) metrics.height;
                        Integer lineNumber = currentLine;
                        long range = measurer.measure(yOffset, height);
                        TextRange textRange = new TextRange(range);
                        Pair pair = new Pair(lineNumber, textRange);
                        resultList.add(pair);
                        currentLine++;
                        yOffset += height;
                    }
                    return resultList;
                }
            case 20: {
                    TextMeasurer measurer = (TextMeasurer) first;
                    TextDrawer drawer = (TextDrawer) second;
                    Integer lineIndex = (Integer) arg;
                    TextLayoutInfo layoutInfo = measurer.info;
                    int lineCount = layoutInfo.lineCount;
                    // Measures from 0 to the given line's end and draws that line with the
                    // drawer's own style.
                    int lineEnd = layoutInfo.lineEnd(lineIndex.intValue());
                    long range = measurer.measure(0, lineEnd);
                    return drawer.draw(lineIndex.intValue(), range, 0, lineEnd, drawer.style);
                }
            case 21: {
                    ResultHolder holder = (ResultHolder) first;
                    Object store = second;
                    NavigationEvent event = (NavigationEvent) arg;
                    // Stores the second capture in the holder's store before returning a
                    // DispatchLambda with branch 4 over the same pair.
                    holder.store.put(store);
                    return new DispatchLambda(4, holder, store);
                }
            case 22: {
                    MapSource source = (MapSource) first;
                    MapTarget target = (MapTarget) second;
                    Map mapValue = (Map) arg;
                    // Wraps the source, the incoming map and the target in a new ResultHolder,
                    // which is returned to the caller.
                    ResultHolder holder = new ResultHolder(source, mapValue, target);
                    return holder;
                }
            case 23: {
                    List idList = (List) first;
                    LayoutHolder layoutHolder = (LayoutHolder) second;
                    LayoutScope scope = (LayoutScope) arg;
                    // Zips the ids with the layout holder's provider; when the zip returns null
                    // nothing is placed.
                    ArrayList zipped = ListUtils.zip(idList, (ValueProvider) layoutHolder.provider);
                    if (zipped != null) {
                        int zippedSize = zipped.size();
                        for (int i = 0; i < zippedSize; i++) {
                            Pair pair = (Pair) zipped.get(i);
                            LayoutId id = (LayoutId) pair.first;
                            ValueProvider provider = (ValueProvider) pair.second;
                            // An id without a provider is placed with the packed size 0.
                            long packedMeasure = provider != null ? ((PackedSize) provider.invoke()).packed : 0L;
                            LayoutScope.place(scope, id, packedMeasure);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 24: {
                    String propValue = (String) first;
                    ValueProvider actionProvider = (ValueProvider) second;
                    StyleBuilder style = (StyleBuilder) arg;
                    PropertyKey[] keys = Properties.keys;
                    Property alphaProp = PropertyHolder.alpha;
                    // Sets alpha to 1 before applying the property string, so Properties.apply is
                    // applied after that default.
                    PropertyKey propKey = Properties.keys[11];
                    style.set(alphaProp, 1.0F);
                    Properties.apply(style, propValue);
                    // The action provider is wrapped in an AdModalLoader with code 21 and an
                    // ActionHolder, and then set as the base transition.
                    AdModalLoader alpha = new AdModalLoader(21, actionProvider);
                    ActionHolder holder = new ActionHolder(null, alpha);
                    style.set(Transitions.base, holder);
                    return Unit.INSTANCE;
                }
            case 25: {
                    SheetState sheetState = (SheetState) first;
                    FloatProvider floatProvider = (FloatProvider) second;
                    Measured measured = (Measured) arg;
                    float currentValue = sheetState.draggable.density.value();
                    // The lower 32 bits of the packed measure hold a float bit pattern, used here
                    // as the divisor.
                    float maxValue = Float.intBitsToFloat((int) (((Measure) measured).packedValue & 0xFFFFFFFFL));
                    // NaN values or a zero divisor skip all placement updates, so the division
                    // below cannot produce NaN or infinity.
                    if (!Float.isNaN(currentValue) && !Float.isNaN(maxValue) && maxValue != 0.0f) {
                        Object progressObj = floatProvider.value();
                        float progressRaw = ((Number) progressObj).floatValue();
                        float interpolatedValue = Interpolation.computeX(measured, progressRaw);
                        Measure placed = (Measure) measured;
                        placed.setX(interpolatedValue);
                        float yInterp = Interpolation.computeY(measured, progressRaw);
                        placed.setY(yInterp);
                        // The ratio (current + max) / max feeds the alpha lerp. Example: current
                        // -50 and max 200 give 0.75.
                        float alpha = MathHelper.lerp(0.5f, (currentValue + maxValue) / maxValue);
                        placed.setAlpha(alpha);
                    }
                    return Unit.INSTANCE;
                }
            case 26: {
                    DrawBorderSpec borderSpec = (DrawBorderSpec) first;
                    LayoutId layoutId = (LayoutId) second;
                    LayoutScope scope = (LayoutScope) arg;
                    // A filled spec draws a segment between the two converted positions; otherwise
                    // it draws with an extra 0 argument.
                    boolean isSegment = borderSpec.filled;
                    float startParam = borderSpec.start;
                    if (isSegment) {
                        // Both endpoints are converted with scope.toPx before either drawing call.
                        float startPx = scope.toPx(startParam);
                        float endPx = scope.toPx(borderSpec.end);
                        LayoutScope.drawSegmentStatic(scope, layoutId, startPx, endPx);
                    } else {
                        float startPx = scope.toPx(startParam);
                        float endPx = scope.toPx(borderSpec.end);
                        scope.draw(layoutId, startPx, endPx, 0.0f);
                    }
                    return Unit.INSTANCE;
                }
            case 27: {
                    DrawStyleSpec styleSpec = (DrawStyleSpec) first;
                    LayoutId layoutId = (LayoutId) second;
                    LayoutScope scope = (LayoutScope) arg;
                    // The size provider returns width in the upper 32 bits and height in the lower
                    // 32 bits, split into separate ints below.
                    long packedSize = ((PackedSize) styleSpec.sizeProvider.invoke(scope)).packed;
                    boolean hasSize = styleSpec.isStatic;
                    int widthPx = (int) (packedSize >> 32);
                    int heightPx = (int) (packedSize & 0xFFFFFFFFL);
                    // A static spec uses drawPlaced; otherwise drawPlacedScaled runs with no extra
                    // parameter and 12 as its final argument.
                    if (hasSize) {
                        LayoutScope.drawPlaced(scope, layoutId, widthPx, heightPx);
                    } else {
                        LayoutScope.drawPlacedScaled(scope, layoutId, widthPx, heightPx, null, 12);
                    }
                    return Unit.INSTANCE;
                }
            case 28: {
                    PaddingModifierNode paddingNode = (PaddingModifierNode) first;
                    LayoutId layoutId = (LayoutId) second;
                    LayoutScope scope = (LayoutScope) arg;
                    // The rtlAware flag chooses between the segment draw and the plain draw, using
                    // the same two converted paddings.
                    boolean hasPadding = paddingNode.rtlAware;
                    float startPad = paddingNode.startPadding;
                    if (hasPadding) {
                        float startPadPx = scope.toPx(startPad);
                        float topPadPx = scope.toPx(paddingNode.topPadding);
                        LayoutScope.drawSegmentStatic(scope, layoutId, startPadPx, topPadPx);
                    } else {
                        float startPadPx = scope.toPx(startPad);
                        float topPadPx = scope.toPx(paddingNode.topPadding);
                        scope.draw(layoutId, startPadPx, topPadPx, 0.0f);
                    }
                    return Unit.INSTANCE;
                }
            default: {
                    // Reached for any branch outside 0 to 28.
                    StateSource stateSource = (ValueHolder) first;
                    ArrayList updatedList = (ArrayList) second;
                    LayoutScope layoutScope = (LayoutScope) arg;
                    ListWriter writer = new ListWriter(1, updatedList);
                    // Batching is switched on only around the ListWriter call, so its writes into
                    // the layout scope are grouped.
                    layoutScope.batching = true;
                    writer.invoke(layoutScope);
                    layoutScope.batching = false;
                    // The state source is read after batching has been switched off.
                    stateSource.getValue();
                    return Unit.INSTANCE;
                }
        }
    }
}
