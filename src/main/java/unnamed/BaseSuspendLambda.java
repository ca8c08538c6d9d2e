package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The base of the app's merged suspend lambdas: Kotlin's own SuspendLambda, which Kotlin code may
 * not name across modules.
 */
public abstract class BaseSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public BaseSuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
