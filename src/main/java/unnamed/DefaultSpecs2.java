/*
 * Holds one shared SpecHolder, built from a SpecFactory when the class initializes.
 */
package unnamed;

public abstract class DefaultSpecs2 {
    public static final SpecHolder defaultSpec;

    static {
        SpecFactory groups = new SpecFactory((byte) 8);
        defaultSpec = new SpecHolder(groups, (byte) 0);
    }
}
