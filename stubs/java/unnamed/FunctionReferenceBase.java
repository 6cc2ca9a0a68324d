// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl.
package unnamed;

public class FunctionReferenceBase extends CallableBase implements kotlin.jvm.internal.FunctionBase {
    public final int arity;
    public final int flags;

    public FunctionReferenceBase(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature);
        this.arity = arity;
        this.flags = flags;
    }

    public FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        this(arity, NO_RECEIVER, owner, name, signature, flags);
    }

    public int getArity() {
        return arity;
    }

    /**
     * Unlike Kotlin's FunctionReference, this compares receivers by identity and ignores arity and
     * flags.
     */
    public boolean equals(Object o) {
        return o instanceof FunctionReferenceBase && ((FunctionReferenceBase) o).receiver == receiver
                && owner.equals(((FunctionReferenceBase) o).owner) && name.equals(((FunctionReferenceBase) o).name)
                && signature.equals(((FunctionReferenceBase) o).signature);
    }

    public int hashCode() {
        return (owner.hashCode() * 31 + name.hashCode()) * 31 + signature.hashCode();
    }

    public String toString() {
        return "function " + name + " (Kotlin reflection is not available)";
    }
}
