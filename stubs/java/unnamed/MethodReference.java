// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (bound; the tag only told R8's merged classes apart).
package unnamed;

public class MethodReference extends FunctionReferenceBase implements ValueSupplier, ValueTransform, ActionCallback2, Function3 {
    public final byte kind;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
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
