/*
 * A single shared, stateless edit outcome, compared by identity.
 */
package unnamed;

public final class Accepted implements EditOutcome {
    public static final Accepted INSTANCE = new Accepted();

    private Accepted() {
    }

    @Override
    public String toString() {
        return "Accepted";
    }
}
