/*
 * A single shared, stateless edit outcome, compared by identity.
 */
package unnamed;

public final class Busy implements EditOutcome {
    public static final Busy INSTANCE = new Busy();

    private Busy() {
    }

    @Override
    public String toString() {
        return "Busy";
    }
}
