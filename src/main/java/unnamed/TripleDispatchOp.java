/*
 * Dispatch operation that hands the first three operands of the given source, in order, to the
 * dispatcher. A shared DEFAULT instance is built from 3, 0 and 2.
 */
package unnamed;

public final class TripleDispatchOp extends DispatchOp {

    public static final TripleDispatchOp DEFAULT;

    static {
        DEFAULT = new TripleDispatchOp(3, 0, 2);
    }

    @Override
    public final void apply(OperandSource method, Dispatcher dispatcher, OpHeader header, OpWorker worker, ItemProvider analyzer) {
        dispatcher.dispatch(method.operand(0), method.operand(1), method.operand(2));
    }

    public TripleDispatchOp(final int op, final int returnsIndex, final int isEndpointIndex) {
        super(op, returnsIndex, isEndpointIndex);
    }
    
}
