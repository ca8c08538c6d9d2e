@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.materialize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import okhttp3.OkHttpClient
import kotlin.coroutines.CoroutineContext
import androidx.compose.runtime.internal.ComposableLambda as RealComposableLambda

// Compose runtime types under the names of naming scheme B (FaceSwapUiKt; FaceDetectionCard's own
// names for the same things sit beside them). Each hands on to Compose's own runtime.

/** Composer as the decompiled code declares it; the only implementation is [ComposerImpl]. */
interface Composer

/** The RecomposeScope endRestartGroup hands out: the code sets the restart block [tracker]. */
class RecomposeScopeImpl {
    @JvmField var tracker: Function2<Any?, Any?, Any?>? = null
}

/** Composer.Empty as the code compares against it ([Composables.Empty], FaceDetectionCard's [ComposerSentinel.EMPTY]). */
class EmptyMarker internal constructor()

object Composables {
    @JvmField val Empty = EmptyMarker()
}

object ComposerSentinel {
    @JvmField val EMPTY = Composables.Empty
}

/** ComposeUiNode's factory and setters, and the node step newer Compose runs after the key hash. */
class NodeFactory(@JvmField val f: () -> Any?)
class NodeSetter(f: Function2<*, *, Unit>) {
    @JvmField val f = f as Function2<Any?, Any?, Unit>
}
open class NodeCallback
class KeyHashUpdater : NodeCallback()

/** FaceDetectionCard's names for ComposeUiNode.Companion and Updater. */
object NodeOps {
    @JvmField val CONSTRUCTOR = ComposeUiNodeCompanion.Constructor
    @JvmField val SET_MEASURE_POLICY = ComposeUiNodeCompanion.SetMeasurePolicy
    @JvmField val SET_LOCALS = ComposeUiNodeCompanion.SetResolvedCompositionLocals
    @JvmField val SET_COMPOSITE_KEY_HASH = ComposeUiNodeCompanion.SetCompositeKeyHash
    @JvmField val SET_MODIFIER = ComposeUiNodeCompanion.SetModifier
    @JvmField val KEY_HASH_UPDATE = KeyHashUpdater()
}

object NodeUpdates {
    @JvmStatic fun set(composer: ComposerImpl, setter: NodeSetter, value: Any?) = ComposeRuntime.set(composer, setter, value)
    @JvmStatic fun setKeyHash(composer: ComposerImpl, keyHash: Int?, setter: NodeSetter) =
        ComposeRuntime.setCompositeKeyHash(composer, keyHash, setter)
    @JvmStatic fun applyKeyHash(composer: ComposerImpl, updater: KeyHashUpdater) = ComposeRuntime.applyNodeCallback(composer, updater)
}

/** FaceDetectionCard's names for PathBuilder().moveTo and the key-hash step. */
object ResultKt {
    @JvmStatic fun startPath(x: Float, y: Float): PathBuilder = ComposeRuntime.newPath(x, y)
    @JvmStatic fun updateKeyHash(keyHash: Int, composer: ComposerImpl, setter: NodeSetter, composer2: ComposerImpl, updater: KeyHashUpdater) =
        ComposeRuntime.setKeyHashAndApply(keyHash, composer, setter, composer2, updater)
}

/** materializeModifier (FaceDetectionCard: DelayKt.materialize), and the swap button's cached icon. */
object ComposeNodes {
    @JvmField var autoAwesomeMosaicIcon: ImageVector? = null
    @JvmStatic fun materialize(composer: ComposerImpl, modifier: Modifier): Modifier = composer.c.materialize(modifier)
}

object DelayKt {
    @JvmStatic fun materialize(composer: ComposerImpl, modifier: Modifier): Modifier = ComposeNodes.materialize(composer, modifier)
}

/** A composable lambda (rememberComposableLambda) called with the wrapped composer. */
class ComposableLambda(@JvmField val f: RealComposableLambda) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = f.invoke(scope, (composer as ComposerImpl).c, changed as Int)
}

/** The CompositionLocals the screen reads. */
object CompositionLocals {
    @JvmField val LocalContext = androidx.compose.ui.platform.LocalContext
}

/** rememberCoroutineScope's remembered holder: the composition's scope, cancelled when it leaves. */
class CompositionScope(private val scope: CoroutineScope) : CoroutineScope, RememberObserver {
    override val coroutineContext: CoroutineContext get() = scope.coroutineContext
    override fun onRemembered() {}
    override fun onForgotten() = scope.cancel()
    override fun onAbandoned() = scope.cancel()
}

/** kotlin's lazy (SynchronizedLazyImpl): the screen's image HTTP client. */
class SceneCache(initializer: () -> Any?) : Lazy<Any?> by lazy(initializer)

/** The initialisers the screen builds: 28 the image HTTP client, 29 the ad-loading flag (mutableStateOf(false)). */
class SceneCacheConfig(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = if (kind == 28) OkHttpClient() else mutableStateOf(false)
}

/** The picker's contract (kind 0): GetContent, launched with a MIME type. */
class ResultContract(kind: Int) : ActivityResultContract<Any?, Any?>() {
    private val contract = ActivityResultContracts.GetContent() as ActivityResultContract<Any?, Any?>

    override fun createIntent(context: Context, input: Any?): Intent = contract.createIntent(context, input)
    override fun parseResult(resultCode: Int, intent: Intent?): Any? = contract.parseResult(resultCode, intent)
    override fun getSynchronousResult(context: Context, input: Any?) = contract.getSynchronousResult(context, input)
}

/** An activity result launcher. */
class ResultLauncher(@JvmField val l: ActivityResultLauncher<Any?>) {
    fun launch(input: Any?) = l.launch(input)
}

/** An image being loaded from its URL: the bitmap once loaded, and whether the load still runs. */
class ImageLoadState(@JvmField val bitmap: ImageBitmap?, @JvmField val loading: Boolean)
