// DispatchInvoker minus its app-open ids 3 and 4: ids 0-2 and 5-28 and the default branch, library parts (Compose, coroutines, Firebase sessions, window extensions, SavedState) no job runs through.
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;
import com.google.firebase.sessions.ProcessDataManagerImpl;
import com.google.firebase.sessions.UuidGenerator;
import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

final class DispatchInvoker {
    Object invoke() {
        try {
            switch (this.id) {
                case 0:
                    UnitValue unit = UnitValue.INSTANCE;
                    ((FloatAnimator) this.target).snapTo(0.0f);
                    return unit;
                case 1:
                    ComposeHelpers.release((ReleasableHandle) this.target);
                    return UnitValue.INSTANCE;
                case 2:
                    DeferredComputation computation = (DeferredComputation) this.target;
                    return computation.compute();
                case 5:
                    Object[] elements = (Object[]) this.target;
                    return new ArrayElementIterator(elements);
                case 6:
                    return (StateValue) ((LazyStateHolder) this.target).lazyState.getValue();
                case 7:
                    return (StoredValue) this.target;
                case 8:
                    return CopyableState.copyOf((CopyableState) this.target);
                case 9:
                    return (PassThroughValue) this.target;
                case 10:
                    return ((Iterable) this.target).iterator();
                case 11:
                    return ((ScrollStateHolder) this.target).snapshot();
                case 12:
                    AnimationTarget animationTarget = (AnimationTarget) this.target;
                    return new AnimatedOffset(animationTarget, 0.0f);
                case 13:
                    // Returns the third element. A list shorter than three throws from get, and
                    // getClass() turns a null entry into a NullPointerException before the Integer
                    // cast.
                    Object item = ((List) this.target).get(2);
                    item.getClass();
                    return (Integer) item;
                case 14:
                    ((ManagedSession) this.target).close();
                    return UnitValue.INSTANCE;
                case 15:
                    // Reports 0 when there is no controller or the controller has no animation.
                    // The controller is cast to DefaultPeekController, so any other implementation
                    // fails here.
                    PeekController peekController = ((PeekHost) this.target).peekController;
                    if (peekController != null) {
                        PeekAnimation animation = ((DefaultPeekController) peekController).animation;
                        if (animation != null) {
                            return Float.valueOf(animation.currentValue());
                        }
                        return Float.valueOf(0.0f);
                    }
                    return Float.valueOf(0.0f);
                case 16:
                    // The path string is opened directly, and a missing file's
                    // FileNotFoundException reaches the caller through rethrow.
                    return new FileInputStream(new File((String) this.target));
                case 17:
                    return ScopeUtils.wrap(((CoroutineScopeHolder) this.target).getContext());
                case 18:
                    View view = (View) ((ViewReference) this.target).view;
                    // getClass() turns a null system service into a NullPointerException here
                    // instead of a null return.
                    Object systemService = view.getContext().getSystemService("input_method");
                    systemService.getClass();
                    return (InputMethodManager) systemService;
                case 19:
                    return ((TextLayoutOwner) this.target).getLayout().result;
                case 20:
                    return new BaseInputConnection(((InputViewHolder) this.target).view, false);
                case 21:
                    ((DismissHandler) this.target).onDismiss.invoke();
                    return UnitValue.INSTANCE;
                case 22:
                    // A ClosedToken from the channel is reported as null rather than passed on.
                    Object polled = ((ChannelReader) this.target).poll();
                    if (polled instanceof ClosedToken) {
                        polled = null;
                    }
                    return (PolledValue) polled;
                case 23:
                    ScrollTarget scrollTarget = (ScrollTarget) this.target;
                    return new ScrollTargetState(scrollTarget);
                case 24:
                    return new SizeValue(MathHelpers.lerp(24.0f, 16.0f, ((FloatSupplier) this.target).invoke()));
                case 25:
                    return ProcessDataManagerImpl.c((UuidGenerator) this.target);
                case 26:
                    WindowExtensionsChecker checker = (WindowExtensionsChecker) this.target;
                    // Both classes come from the checker's class loader. The result is true only
                    // when getWindowExtensions is public and declared to return exactly
                    // WindowExtensions; a missing class or method throws instead of returning
                    // false.
                    Class<?> providerClass = checker.loader.loadClass("androidx.window.extensions.WindowExtensionsProvider");
                    Method getWindowExtensionsMethod = providerClass.getDeclaredMethod("getWindowExtensions", new Class[0]);
                    Class<?> extensionsClass = checker.loader.loadClass("androidx.window.extensions.WindowExtensions");
                    boolean z = false;
                    if (getWindowExtensionsMethod.getReturnType().equals(extensionsClass) && Modifier.isPublic(getWindowExtensionsMethod.getModifiers())) {
                        z = true;
                    }
                    return Boolean.valueOf(z);
                case 27:
                    InitializedValue initialized = (InitializedValue) this.target;
                    ValueOwner owner = initialized.owner;
                    Object value = initialized.value;
                    // A null value is an error; the null return after fail is reached only if fail
                    // returns normally.
                    if (value == null) {
                        CoroutineErrors.fail("Value should be initialized");
                        return null;
                    }
                    return owner.resolve(initialized, value);
                case 28:
                    SaveStateProvider provider = ((SavedStateEntry) this.target).provider;
                    // Returns null both without a provider and when the provider saved nothing, so
                    // an empty Bundle is never returned.
                    if (provider == null) {
                        return null;
                    }
                    Bundle data = BundleUtils.bundleOf(new KeyValuePair[0]);
                    provider.saveState(data);
                    if (data.isEmpty()) {
                        return null;
                    }
                    return data;
                default:
                    // Any other id resolves the target as a SupplierSource.
                    return SupplierUtils.resolve((SupplierSource) this.target);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}
