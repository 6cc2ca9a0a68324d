// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl.
package unnamed;

public final class BoundReference extends FunctionReferenceBase implements ValueSupplier, ValueTransform, ActionCallback2, Function3 {
    public BoundReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    // The trailing tag only tells apart the call sites that share this class.
    public BoundReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte tag) {
        this(arity, receiver, owner, name, signature, flags);
    }

    public BoundReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public Object invoke() {
        return call();
    }

    public Object invoke(Object p) {
        return call(p);
    }

    public Object invoke(Object p1, Object p2) {
        return call(p1, p2);
    }

    public Object invoke(Object p1, Object p2, Object p3) {
        return call(p1, p2, p3);
    }
}
