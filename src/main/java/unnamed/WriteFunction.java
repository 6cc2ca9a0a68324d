/*
 * Adapts a bound method reference to Function3: invoke hands its three arguments, unchanged and in
 * order, to the base class's call and returns that result.
 */
package unnamed;

/** A bound reference to a three-argument method (Connection.tryWrite). */
public final class WriteFunction extends FunctionReferenceBase implements Function3 {
    public WriteFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        return call(p1, p2, p3);
    }
}
