/*
 * Read-only snapshot that carries a read observer, has no write observer and rejects every
 * modification. It is reference counted from 1: retain adds one and release subtracts one, closing
 * the snapshot at zero. dispose gives up that first reference once and then releases pinned state
 * under SnapshotState.lock. Nested snapshots share its id and invalid set and keep it as their
 * parent.
 */
package unnamed;

public final class ReadOnlySnapshotRecord extends SnapshotBase {
    public final UnaryFunction readBlock;
    public int refCount;

    @Override
    public final void dispose() {
        if (!this.disposed) {
            release();
            this.disposed = true;
            synchronized (SnapshotState.lock) {
                releasePinned();
            }
        }
    }

    public ReadOnlySnapshotRecord(long id, IdSet invalid, UnaryFunction readBlock) {
        super(id, invalid);
        this.readBlock = readBlock;
        this.refCount = 1;
    }

    @Override
    public final UnaryFunction readObserver() {
        return this.readBlock;
    }

    @Override
    public final boolean isReadOnly() {
        return true;
    }

    @Override
    public final UnaryFunction writeObserver() {
        return null;
    }

    @Override
    public final void retain() {
        this.refCount++;
    }

    @Override
    public final void release() {
        // Example: the count starts at 1 and one retain makes 2, so two releases are needed before
        // closeSnapshot runs.
        if (--this.refCount == 0) {
            closeSnapshot();
        }
    }

    @Override
    public final void notifyInitialized() {
    }

    @Override
    public final void recordModified(ModifiableState state) {
        PollerStatus pollerStatus = SnapshotState.status;
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public final SnapshotBase takeNested(UnaryFunction observer) {
        SnapshotState.checkOpen(this);
        return new NestedReadSnapshot(this.id, this.invalidSet, SnapshotState.mergeObservers(true, observer, this.readBlock), this);
    }
}
