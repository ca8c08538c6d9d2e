// FaceSwapUploadContinuation's library members (Compose, DataStore and foundation internals under shrunk names): no job runs through them; uploadFace stays in the build.
package unnamed

import android.content.SharedPreferences
import android.util.Log
import android.view.View
import com.syneno.remakemefaceswapaigenerator.R
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext

/**
 * Runs five suspend routines, each working only on its own arguments, since the class holds no
 * fields. Values arrive from a channel, a list of options or pointer and frame helpers, and they
 * pass into jobs started through dh5 in the caller's scope. The mutation routine keeps order
 * between callers through mutex.a, which holds the newest state, and it runs its block only while
 * holding lock mutex.b. That lock is released in finally on every exit. The render routine
 * likewise always removes the lifecycle observer and stops its scale job.
 */
class FaceSwapUploadContinuation {

    public final suspend fun dispatchLatest(
        scope: tl0,
        channel: z70,
        target: em,
        primary: iv2,
        secondary: iv2
    ) {
        val iterator = channel.iterator()
        while (iterator.b()) {
            val received = iterator.c()
            // A newer element that is already buffered replaces the one just received
            var latest: Any? = channel.h()
            // A k80 result counts as nothing newer buffered, so the element just received is the
            // one passed on.
            if (latest is k80) {
                latest = null
            }
            dh5.F(scope, null, kb(latest ?: received, target, primary, secondary, null), 3)
        }
    }

    public final suspend fun collectCachedValues(
        items: List<*>,
        results: ArrayList<Any>,
        startingData: Any?
    ): Any? {
        // Options are applied in list order, each seeing the value left by the one before. An
        // empty list returns startingData unchanged, and an item that is not y54 throws
        // ClassCastException.
        var current = startingData
        for (item in items) {
            val option = item as y54
            if (option.a(current)) {
                results.add(ro0(option, null, 0))
                val preferences = option.e.value as SharedPreferences
                current = option.b.invoke(c64(preferences, option.f), current)
            }
        }
        return current
    }

    public final suspend fun guardedMutation(
        scope: tl0,
        mutex: uv2,
        mutation: suspend () -> Any?
    ): Any? {
        // The !! throws NullPointerException when the scope context has no entry for c31.j.
        val job = scope.D().get(c31.j)!! as d32
        val newState = rv2(job)
        val latestState = mutex.a
        while (true) {
            val previous = latestState.get() as rv2?
            if (previous != null) {
                // Both sides carry the default priority, so a running mutation is always interrupted
                if (pv2.Default.compareTo(pv2.Default) < 0) {
                    throw CancellationException("Current mutation had a higher priority")
                }
            }
            // Retries until newState is installed, and only the swap that succeeds interrupts the
            // mutation it displaced.
            if (latestState.compareAndSet(previous, newState)) {
                if (previous != null) {
                    previous.a.a(w80("Mutation interrupted", 1))
                }
                break
            }
        }
        val lock = mutex.b
        lock.d()
        try {
            return mutation()
        } finally {
            // Clears the slot only while it still holds newState, so a newer mutation that has
            // taken over is left in place. The lock is then released on success, failure and
            // cancellation alike.
            while (!latestState.compareAndSet(newState, null) && latestState.get() === newState) {
            }
            lock.f(null)
        }
    }

    public final suspend fun awaitGestures(
        scope: tl0,
        pointerScope: yd3,
        pressHandler: (Any?, Any?, Any?) -> Any?,
        primaryCallback: ((Any?) -> Any?)?,
        secondaryCallback: ((Any?) -> Any?)?,
        tertiaryCallback: ((Any?) -> Any?)?
    ) {
        val pressScope = fg3(pointerScope)
        yb5.i(
            pointerScope,
            yj4(scope, pressHandler, primaryCallback, secondaryCallback, tertiaryCallback, pressScope, null)
        )
    }

    public final suspend fun renderSession(
        scope: tl0,
        scaleRef: an3,
        runner: nm3,
        lifecycleOwner: fg2,
        observer: e85,
        view: View
    ) {
        var job: d32? = null
        try {
            val scaleTarget = scaleRef.a as er2?
            if (scaleTarget != null) {
                val stateFlow = f85.a(view.context.applicationContext)
                val scaleValue = (stateFlow.value as Number).toFloat()
                scaleTarget.a.i(scaleValue)
                job = dh5.F(scope, null, qr2(stateFlow, scaleTarget, null, 17), 3)
            }
            val frameTask = mm3(runner, null)
            val frameClock = l62.r(coroutineContext)
            dh5.S(runner.a, ki(runner, frameTask, frameClock, null))
        } finally {
            // Runs on every exit: the scale job, if one was started, gets a(null), and the
            // observer is removed even when no scale target existed.
            job?.a(null)
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}
