/*
 * Executor wrapper that forwards one task to a delegate executor while flattening re-entrant
 * submissions. When the delegate runs the task inline on the submitting thread, run() publishes a
 * shared sp record on the holder. Any execute() call made from inside that task stores its command
 * and executor there instead of recursing, and run() then drains them in a loop. When the delegate
 * runs the task on another thread, run() simply invokes it.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class DelegatingExecutorTask extends AtomicReference implements Executor, Runnable {
    public static final int NOT_STARTED = 0;
    public Executor executor;
    public g51 holder;
    public Runnable runnable;
    public Thread runningThread;

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable command) {
        // A cancelled task drops its executor and holder and never submits.
        if (get() == e51.CANCELLED) {
            this.executor = null;
            this.holder = null;
            return;
        }
        this.runningThread = Thread.currentThread();
        try {
            g51 owner = this.holder;
            Objects.requireNonNull(owner);
            sp data = owner.b;
            // A matching thread means this call happens inside run()'s inline execution, so the
            // command is parked for the drain loop rather than nesting a new stack frame.
            if (((Thread) data.b) == this.runningThread) {
                this.holder = null;
                if (((Runnable) data.c) == null) {
                    data.c = command;
                    Executor executor = this.executor;
                    Objects.requireNonNull(executor);
                    data.d = executor;
                    this.executor = null;
                    return;
                }
                throw new IllegalStateException();
            }
            Executor delegate = this.executor;
            Objects.requireNonNull(delegate);
            this.executor = null;
            this.runnable = command;
            delegate.execute(this);
        } finally {
            this.runningThread = null;
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        Thread currentThread = Thread.currentThread();
        // runningThread is set only during execute(), so a different thread here means the
        // delegate ran asynchronously.
        if (currentThread != this.runningThread) {
            Runnable runnable = this.runnable;
            Objects.requireNonNull(runnable);
            Runnable toRun = (Runnable) runnable;
            this.runnable = null;
            toRun.run();
            return;
        }
        sp data = new sp(20, false);
        data.b = currentThread;
        g51 owner = this.holder;
        Objects.requireNonNull(owner);
        owner.b = data;
        this.holder = null;
        try {
            Runnable runnable2 = this.runnable;
            Objects.requireNonNull(runnable2);
            Runnable toRun2 = (Runnable) runnable2;
            this.runnable = null;
            toRun2.run();
            // Drain tasks that were queued by reentrant execute() calls on this thread
            while (true) {
                Runnable runnableObject = (Runnable) data.c;
                if (runnableObject == null) {
                    break;
                }
                Executor executorObject = (Executor) data.d;
                if (executorObject == null) {
                    break;
                }
                data.c = null;
                data.d = null;
                executorObject.execute(runnableObject);
            }
        } finally {
            // Clearing the thread stops later execute() calls from parking work in a record nobody
            // drains.
            data.b = null;
        }
    }

    public DelegatingExecutorTask(Object obj) {
        super(obj);
    }
}
