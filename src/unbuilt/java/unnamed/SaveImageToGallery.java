// SaveImageToGallery minus its gallery save (kind 1) and swap-screen notices (kinds 2, 3): kind 0, library code (two child jobs over ActionSuspendLambda and CoroutineBody, a Compose gesture, guess) that no job runs through.
package unnamed;

/**
 * Runs as a suspend block whose work is picked by kind; kind 0 starts two child coroutines on the
 * scope it is given and does not wait for them.
 */
public final class SaveImageToGallery extends SuspendBlock implements Invokable2 {

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        switch (i) {
            case 0:
                EventReceiver eventReceiver = (EventReceiver) first;
                SaveImageToGallery launchLambda = new SaveImageToGallery(eventReceiver, (EventSource) second, (StateSource) third, continuation, 0);
                // The scope passed to create is kept here so invokeSuspend can read it back as the
                // LaunchScope both children start on.
                launchLambda.receiver = value;
                return launchLambda;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Each call builds a fresh instance through create and runs its body once with
                // unit; unit is returned whatever invokeSuspend yields.
                SaveImageToGallery launchLambda = (SaveImageToGallery) create((LaunchScope) obj, (Continuation2) obj2);
                UnitValue unit = UnitValue.INSTANCE;
                launchLambda.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (i) {
            case 0:
                CommonOps.throwOnFailure(obj);
                LaunchScope scope = (LaunchScope) this.receiver;
                EventReceiver eventReceiver = (EventReceiver) first;
                EventSource effect = (EventSource) second;
                // Both jobs share the same receiver and scope; the second is started right after
                // the first and neither is awaited.
                FlowUtilsKt.launch(scope, null, new ActionSuspendLambda(eventReceiver, effect, null, 0), 1);
                StateSource stateSource = (StateSource) third;
                FlowUtilsKt.launch(scope, null, new CoroutineBody(eventReceiver, stateSource, null, 17), 1);
                return unit;
        }
    }
}
