/*
 * Applies a recorded insert fixup: it opens a writer from the inserter in the operations slice,
 * replays the context's operations through it, closes it, and then moves the inserted block into
 * the pending target between beginInsert and endInsert.
 */
package unnamed;

public final class FixupInsertNode extends FixupBase {
    public static final FixupInsertNode DEFAULT = new FixupInsertNode(0, 3, 1);

    @Override
    public final void execute(ArraySlice operations, FixupState operation, i42 pending, Position privateContext, ItemProvider shouldApplyPending) {
        // The slice must hold the holder at index 0, the inserter at 1 and the context at 2; a
        // wrong type fails with ClassCastException.
        Inserter block = (Inserter) operations.objectAt(1);
        NodeHolder slotTable = (NodeHolder) operations.objectAt(0);
        z60 context = (z60) operations.objectAt(2);
        i42 target = block.open();
        try {
            // A coder is built only when shouldApplyPending is given; otherwise applyInsert
            // receives null.
            ri1 nodeCoder = shouldApplyPending != null ? new ri1(shouldApplyPending, pending, (byte) 2) : null;
            // Leftover pending fixups only produce a warning; the insert still proceeds.
            if (context.pending.hasPending()) {
                Diagnostics.warn("FixupList has pending fixup operations that were not realized. Were there mismatched insertNode() and endNodeInsert() calls?");
            }
            context.operations.applyInsert(operation, target, privateContext, nodeCoder);
        } catch (Throwable th) {
            // On any failure the writer is closed with false and the throwable rethrown, so the
            // pending target is not touched.
            target.close(false);
            throw th;
        }
        target.close(true);
        // Reached only after a successful close(true).
        pending.beginInsert();
        pending.insert(block, block.resolve(slotTable));
        pending.endInsert();
    }

    public FixupInsertNode(int first, int second, int third) {
        super(first, second, third);
    }
}
