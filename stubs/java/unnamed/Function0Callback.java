// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under another R8 name: see MethodReference.
package unnamed;

public final class Function0Callback extends MethodReference {
    public Function0Callback(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }
}
