/*
 * Defers one call: when invoked, it hands the value held by the stored TaskImage to the stored
 * Function1 and returns Unit. Both the 0 variant and every other variant run that same call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackInvoker implements Function0 {
    public final int variant;
    public final Function1 handler;
    public final TaskImage image;

    /**
     * The first argument becomes handler, the second becomes image, and i selects the variant.
     */
    public CallbackInvoker(Function1 event, TaskImage callback, int i) {
        this.variant = i;
        this.handler = event;
        this.image = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Function1 handler = this.handler;
                TaskImage image = this.image;
                // image.value is read at invoke time, not when the invoker is built.
                handler.invoke(image.value);
                return kotlin.Unit.INSTANCE;
            default:
                Function1 defaultHandler = this.handler;
                TaskImage defaultImage = this.image;
                defaultHandler.invoke(defaultImage.value);
                return kotlin.Unit.INSTANCE;
        }
    }
}
