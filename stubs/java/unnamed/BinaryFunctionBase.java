// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl.
package unnamed;

public class BinaryFunctionBase extends FunctionReferenceBase {
    public BinaryFunctionBase(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    public BinaryFunctionBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
