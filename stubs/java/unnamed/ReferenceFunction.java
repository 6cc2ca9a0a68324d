// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl.
package unnamed;

public class ReferenceFunction extends FunctionReferenceBase {
    public ReferenceFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    public ReferenceFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
