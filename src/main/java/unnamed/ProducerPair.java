/*
 * Immutable pairing of a pe1 and a Delegate, kept exactly as passed.
 */
package unnamed;

public final class ProducerPair {
    public final pe1 first;
    public final Delegate second;

    public ProducerPair(pe1 first, Delegate second) {
        this.first = first;
        this.second = second;
    }
}
