/*
 * Mutable holder for one nullable Float, with no accessors or locking.
 */
package unnamed;

public final class FloatHolder {
    public Float value;
}
