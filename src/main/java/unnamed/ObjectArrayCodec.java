/*
 * Operation that takes the object array stored at position 0 of the pool and writes each element
 * to the sink in array order; the other arguments are not read.
 */
package unnamed;

public final class ObjectArrayCodec extends Operation {
    /**
     * Shared instance; the arguments 0, 1, 1 are passed straight to Operation.
     */
    public static final ObjectArrayCodec DEFAULT = new ObjectArrayCodec(0, 1, 1);

    public ObjectArrayCodec(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void execute(ArraySlice pool, ValueSink sink, SlotEditor src, ChangeTracker consumed, ItemProvider aux) {
        Object[] values = (Object[]) pool.objectAt(0);
        for (Object obj : values) {
            sink.put(obj);
        }
    }
}
