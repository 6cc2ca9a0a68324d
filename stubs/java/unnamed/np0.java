// Stand-in for kotlin.jvm.internal.Lambda.
package unnamed;

public abstract class np0 implements kotlin.jvm.internal.FunctionBase, java.io.Serializable {
    public final int arity;

    public np0(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }

    public String toString() {
        return kotlin.jvm.internal.Reflection.renderLambdaToString(this);
    }
}
