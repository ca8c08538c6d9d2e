@file:Suppress("ClassName", "FunctionName", "UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

// Compose runtime under the short names of naming scheme A (ComposeHelpers, SingleFaceSwapScreen,
// ComposeBlock, QueueStatusContent). Each member hands on to Compose's own runtime.

/** Composer as the decompiled code declares it; the only implementation is [ag0]. */
interface sf0

/** RecomposeScope as endRestartGroup hands it out: the code sets the restart block [d]. */
class im3 {
    @JvmField var d: ((Any?, Any?) -> Any?)? = null
}

/** Composer.Empty as the code compares against it. */
class f90 internal constructor()

object qf0 {
    @JvmField val a = f90()
}

/** NoWhenBranchMatchedException. */
object i {
    @JvmStatic fun c(): Nothing = throw NoWhenBranchMatchedException()
}

/** MutableState (mutableStateOf's snapshot state), under its shrunk name. */
class iv2(@JvmField val s: MutableState<Any?>) : MutableState<Any?> by s

/** CoroutineScope; [Composition] is rememberCoroutineScope's remembered holder. */
interface tl0 : CoroutineScope {
    /** The composition's scope, cancelled when it leaves the composition. */
    class Composition(private val scope: CoroutineScope) : tl0, RememberObserver {
        override val coroutineContext: CoroutineContext get() = scope.coroutineContext
        override fun onRemembered() {}
        override fun onForgotten() = scope.cancel()
        override fun onAbandoned() = scope.cancel()
    }
}

/** CompositionLocalMap. */
class eb3(@JvmField val m: CompositionLocalMap)

/** A composable lambda (ComposableLambda) as a real `@Composable () -> Unit`. */
class je0(@JvmField val f: (Composer, Int) -> Any?)

/** A CompositionLocal whose value the code reads under a shrunk type ([wrap] gives it). */
class pf4(@JvmField val local: CompositionLocal<*>, @JvmField val wrap: (Any?) -> Any?)

/** ComposeUiNode's factory and setters (lf0). */
class qg0(@JvmField val f: () -> Any?)
class tl(@JvmField val f: Function2<*, *, Unit>)

/** The step newer Compose runs on a new layout node after its key hash; Compose 1.7 has none. */
class ff

/** ComposeUiNode.Companion. */
class mf0 {
    companion object {
        @JvmField val zo = mf0()
    }
}

/** Updater.set and mutableStateOf. */
object g32 {
    @JvmStatic fun N(composer: sf0, setter: tl, value: Any?) = set((composer as ag0).c, setter, unwrap(value))
    @JvmStatic fun B(composer: sf0, hash: Int?, setter: tl) = set((composer as ag0).c, setter, hash)
    @JvmStatic fun J(composer: sf0, init: ff) {}
    @JvmStatic fun H(value: Any?): iv2 = iv2(mutableStateOf(value))

    private fun set(c: Composer, setter: tl, value: Any?) {
        if (c.inserting || c.rememberedValue() != value) {
            c.updateRememberedValue(value)
            c.apply(value, setter.f as Function2<Any?, Any?, Unit>)
        }
    }

    private fun unwrap(value: Any?): Any? = when (value) {
        is eb3 -> value.m
        is sq2 -> value.m
        is ao2 -> value.p
        is bc0 -> value.p
        is lu3 -> value.p
        else -> value
    }

    // Single face swap screen (SingleFaceSwapScreen).

    /** rememberUpdatedState: the remembered state is given [value] on every composition. */
    @JvmStatic fun M(value: Any?, composer: sf0): iv2 {
        val c = (composer as ag0).c
        val state = c.rememberedValue() as? iv2 ?: H(value).also { c.updateRememberedValue(it) }
        state.value = value
        return state
    }

    /** The enhance switch and quality choice (SwapEnhanceOptions); a null modifier is Modifier. */
    @JvmStatic fun EnhanceOptions(
        title: String, subtitle: String, qualityTitle: String, standard: String, ultra: String, enhance: Boolean,
        quality: FaceSwapQuality, onEnhanceChange: (Any?) -> Any?, onQualityChange: (Any?) -> Any?, modifier: sq2?, composer: sf0, changed: Int,
    ) {
        val content: @androidx.compose.runtime.Composable () -> Unit = {
            SwapEnhanceOptions(title, subtitle, qualityTitle, standard, ultra, enhance, quality, onEnhanceChange, onQualityChange, (modifier ?: pq2.a).m)
        }
        (content as (Composer, Int) -> Any?)((composer as ag0).c, 0)
    }
}

/** The key-hash step of a layout node, and PathBuilder().moveTo. */
object qi5 {
    @JvmStatic fun p(hash: Int, composer: sf0, setter: tl, composer2: sf0, init: ff) {
        g32.B(composer, hash, setter)
        g32.J(composer2, init)
    }

    @JvmStatic fun e(x: Float, y: Float): xn1 = xn1(1, false).also { it.q(x, y) }

    // Single face swap screen (SingleFaceSwapScreen).

    /** stringResource in a replace group of its own (key); the flag is unused. */
    @JvmStatic fun g(composer: sf0, key: Int, id: Int, composer2: sf0, unused: Boolean): String {
        (composer as ag0).X(key)
        val text = x42.B(composer, id)
        composer.p(false)
        return text
    }
}

/** LocalContext. */
object kg {
    @JvmField val b = LocalContext
}
