/*
 * Extends to0 and ea0 and adds a no-argument get method.
 */
package unnamed;

public interface ValueSupplier2 extends to0, ea0 {
    Object get();
}
