/*
 * A job that completes on request and reports whether it handles exceptions. The constructor
 * registers the parent through initParentJob and then walks the ChildHandleNode parent chain. It
 * sets active to true only if some ancestor on that chain returns true from handlesException.
 * Otherwise active is false, including when the parent handle is not a ChildHandleNode.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class ParentedJob extends JobBase implements Completable {
    public final boolean active;

    public ParentedJob(AppSessionManager appSessionManager) {
        super(true);
        boolean z = true;
        initParentJob(appSessionManager);
        AtomicReferenceFieldUpdater updater = JobBase.PARENT_HANDLE;
        ParentHandle handle = (ParentHandle) updater.get(this);
        JobNode node;
        if (handle instanceof ChildHandleNode) {
            node = (ChildHandleNode) handle;
        } else {
            node = null;
        }
        if (node != null) {
            // walk up the parent chain until a job that handles exceptions is found
            JobBase l = node.getJob();
            while (true) {
                // The first ancestor that handles exceptions ends the walk with active true;
                // reaching a job without a ChildHandleNode parent ends it with false.
                if (l.handlesException()) {
                    this.active = z;
                    return;
                }
                ParentHandle parentHandle = (ParentHandle) updater.get(l);
                JobNode parentNode;
                if (parentHandle instanceof ChildHandleNode) {
                    parentNode = (ChildHandleNode) parentHandle;
                } else {
                    parentNode = null;
                }
                if (parentNode == null) {
                    break;
                }
                l = parentNode.getJob();
            }
        }
        z = false;
        this.active = z;
    }

    @Override
    public final boolean handlesException() {
        return this.active;
    }

    @Override
    public final boolean onCancelComplete() {
        return true;
    }

    public final boolean completeNow() {
        // Completes with Unit.INSTANCE and returns what makeCompleting reports.
        return makeCompleting(Unit.INSTANCE);
    }
}
