/*
 * Shared edit operation that applies the ChangeBatch in its first argument, optionally shifted by
 * an IntHolder offset in its second.
 */
package unnamed;

public final class SequenceProcessor extends EditOperation {
    /**
     * Declares no int arguments and two object arguments, which match the two getArg slots that
     * execute reads.
     */
    public static final SequenceProcessor INSTANCE = new SequenceProcessor(0, 2, 1);

    @Override
    public final void execute(OperationArgs args, NodeApplier applier, SlotEditor editor, RememberTracker tracker, IntegerListFunction errorContext) {
        IntHolder offsetHolder = (IntHolder) args.getArg(1);
        int offset = offsetHolder != null ? offsetHolder.value : 0;
        ChangeBatch changes = (ChangeBatch) args.getArg(0);
        // Only a positive offset wraps the applier. A null or 0 offset applies the changes through
        // the given applier as is.
        if (offset > 0) {
            OffsetApplier offsetApplier = new OffsetApplier(0);
            offsetApplier.delegate = applier;
            offsetApplier.offset = offset;
            applier = offsetApplier;
        }
        changes.apply(applier, editor, tracker, errorContext != null ? new TaggedTriple(21, errorContext, editor, false) : null);
    }

    public SequenceProcessor(int intCount, int objectCount, int nodeCount) {
        super(intCount, objectCount, nodeCount);
    }
}
