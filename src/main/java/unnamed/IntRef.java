/*
 * Mutable holder for one int, starting at 0.
 */
package unnamed;

public final class IntRef {
    public int element;

    public IntRef() {
        this.element = 0;
    }

    @Override
    public final String toString() {
        int i = this.element;
        // hashCode is not overridden here, so the hex suffix is the identity hash.
        int hashCode = hashCode();
        CoroutinesKt.checkRadix(16);
        String num = Integer.toString(hashCode, 16);
        return "IntRef(element = " + i + ")@" + num;
    }
}
