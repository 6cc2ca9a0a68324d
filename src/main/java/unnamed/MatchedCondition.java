/*
 * A stateless WriteCondition shared through its one INSTANCE; toString gives the plain class name.
 */
package unnamed;

public final class MatchedCondition implements WriteCondition {
    public static final MatchedCondition INSTANCE = new MatchedCondition();

    private MatchedCondition() {
    }

    @Override
    public String toString() {
        return "MatchedCondition";
    }
}
