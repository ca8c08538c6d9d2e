package unnamed;

import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;
import kotlin.jvm.functions.Function0;

/** rememberSaveable of a state: the state's value is what is saved, and a restore makes a new state. */
public final class f72 {
    private static final Saver STATE = SaverKt.Saver(
            (scope, value) -> value instanceof iv2 ? ((iv2) value).getValue() : value,
            restored -> g32.H(restored));

    public static Object M(Object[] inputs, Function0<Object> init, sf0 composer) {
        return RememberSaveableKt.rememberSaveable(inputs, STATE, null, init, ((ag0) composer).c, 0, 4);
    }
}
