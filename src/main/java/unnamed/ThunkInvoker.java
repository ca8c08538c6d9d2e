/*
 * Deferred zero-argument action whose behaviour is picked by caseIndex, with first and second
 * holding the operands for that case. invoke() casts both operands to the types its case expects
 * and returns Unit for every listed case. Any other index throws IllegalStateException, so the
 * index and the operand types must agree at construction.
 */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ThunkInvoker implements Function0 {
    public final int caseIndex;
    public final Object first;
    public final Object second;

    public ThunkInvoker(int i, Object obj, Object obj2) {
        this.caseIndex = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Note the swap: obj is stored in second and the function in first, matching how case 0 reads
     * them.
     */
    public ThunkInvoker(Object obj, Function0 function, int i) {
        this.caseIndex = i;
        this.second = obj;
        this.first = function;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                Function0 condition = (Function0) this.first;
                Function0 action = (Function0) this.second;
                // The action runs only when the condition yields true.
                if (((Boolean) condition.invoke()).booleanValue()) {
                    action.invoke();
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                ((Function1) this.first).invoke(((ModelOption) this.second).getId());
                return kotlin.Unit.INSTANCE;
            case 22:
                Activity activity = (Activity) this.first;
                ((iv2) this.second).setValue(ActiveScreen.AiGenerative);
                ov1.a(activity);
                return kotlin.Unit.INSTANCE;
            case 23:
                UpdateDialogState uiState = (UpdateDialogState) this.first;
                Function1 onEvent = (Function1) this.second;
                if (uiState.canUpdate) {
                    onEvent.invoke(MainHomeUiAction.UpdateConfirmed.INSTANCE);
                }
                return kotlin.Unit.INSTANCE;
        }
        throw new IllegalStateException("ThunkInvoker case " + this.caseIndex);
    }
}
