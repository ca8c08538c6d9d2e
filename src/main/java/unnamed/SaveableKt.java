package unnamed;

import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;

import kotlin.jvm.functions.Function0;

/** rememberSaveable(keys, init) (the saver and key at their defaults: mask 6). */
public final class SaveableKt {
    public static Object rememberSaveable(Object[] keys, Function0 init, ComposerImpl composer) {
        return RememberSaveableKt.<Object>rememberSaveable(keys, (Saver<Object, ? extends Object>) null, null, (Function0<Object>) init, composer.c, 0, 6);
    }
}
