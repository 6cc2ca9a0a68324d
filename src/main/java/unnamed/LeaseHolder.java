/*
 * Holds one Tracker, created with each LeaseHolder and exposed as store.
 */
package unnamed;

public final class LeaseHolder {
    public final Tracker store = new Tracker();

    public LeaseHolder() {
    }
}
