/*
 * Supplies a VectorizedFiniteSpec for a given integer slot.
 */
package unnamed;

public interface SlotProvider {
    VectorizedFiniteSpec get(int slot);
}
