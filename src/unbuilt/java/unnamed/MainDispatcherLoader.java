/*
 * Builds the single main-thread dispatcher once, when the class is first initialized. It takes the
 * first MainFactory from a one-element list and wraps a Handler for the main Looper in a
 * LooperDispatcher. If no factory or no main Looper is found it calls CoroutineLogger.abort, and
 * class initialization fails.
 */
package unnamed;

import android.os.Looper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class MainDispatcherLoader {
    public static final LooperDispatcher mainDispatcher;

    static {
        int i = CoroutineProps.level;
        Object obj = null;
        String str = null;
        try {
            // A SecurityException from restricted property access is ignored and leaves str null.
            str = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException e) {
        }
        if (str != null) {
            Boolean.parseBoolean(str);
        }
        Iterator iterator;
        try {
            // Any failure while building the factory list is rethrown as
            // ServiceConfigurationError, keeping the original as its cause.
            iterator = Arrays.asList(new MainFactory[]{new MainFactory()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
        Iterator it = ((Iterable) SequenceUtils.collect(SequenceUtils.fromIterator(iterator))).iterator();
        // the first factory found is kept; the others are only null-checked
        if (it.hasNext()) {
            obj = it.next();
            if (it.hasNext()) {
                ((MainFactory) obj).getClass();
                do {
                    ((MainFactory) it.next()).getClass();
                } while (it.hasNext());
            }
        }
        MainFactory factory = (MainFactory) obj;
        if (factory != null) {
            Looper mainLooper = Looper.getMainLooper();
            if (mainLooper != null) {
                mainDispatcher = new LooperDispatcher(Handlers.forLooper(mainLooper));
            } else {
                CoroutineLogger.abort("The main looper is not available");
                // Reached only if abort returns; throwing null raises NullPointerException, so
                // initialization still fails.
                throw null;
            }
        } else {
            CoroutineLogger.abort("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
            throw null;
        }
    }
}
