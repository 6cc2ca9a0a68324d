// Stand-in for kotlin.jvm.internal.Lambda.
package unnamed;

public abstract class LambdaBase implements kotlin.jvm.internal.FunctionBase, java.io.Serializable {
    public final int arity;

    public LambdaBase(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }

    public String toString() {
        return kotlin.jvm.internal.Reflection.renderLambdaToString(this);
    }
}
