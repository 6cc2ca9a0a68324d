/*
 * An abstract restricted suspend continuation that reports a count of 2. Its toString renders it
 * as a lambda when there is no completion, and otherwise uses the inherited form.
 */
package unnamed;

public abstract class TypedNode extends RestrictedSuspendContinuation implements Countable {

    @Override
    public final int count() {
        return 2;
    }

    @Override
    public final String toString() {
        if (completion == null) {
            return LambdaFormatter.render(this);
        } else {
            return super.toString();
        }
    }

    public TypedNode(Child continuation) {
        super(continuation);
    }
}
