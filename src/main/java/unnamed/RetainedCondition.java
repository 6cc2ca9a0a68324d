/*
 * A stateless singleton write condition whose only behaviour is the fixed name its toString
 * returns.
 */
package unnamed;

public final class RetainedCondition implements WriteCondition {
    public static final RetainedCondition INSTANCE = new RetainedCondition();

    private RetainedCondition() {
    }

    @Override
    public String toString() {
        return "RetainedCondition";
    }
}
