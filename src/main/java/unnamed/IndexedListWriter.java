/*
 * Shared operation that inserts each element of a list into the node applier at consecutive
 * indexes from a given start.
 */
package unnamed;

import java.util.List;

public final class IndexedListWriter extends Operation {
    public static final IndexedListWriter instance = new IndexedListWriter(0, 2, 1);

    @Override
    public final void execute(OperationArgs operationArgs, NodeApplier nodeApplier, SlotWriter slotWriter, RememberManager rememberManager, ErrorContext errorContext) {
        int intValue = ((IntRef) operationArgs.getObject(0)).element;
        List list = (List) operationArgs.getObject(1);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Object obj = list.get(i);
            // With start 3 and list [a, b], a goes to index 3 and b to index 4, each inserted
            // top-down then bottom-up; an empty list inserts nothing.
            int i2 = intValue + i;
            nodeApplier.insertTopDown(i2, obj);
            nodeApplier.insertBottomUp(i2, obj);
        }
    }

    public IndexedListWriter(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
