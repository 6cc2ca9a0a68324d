/*
 * Creates the static icon LocalKey once, when the class loads.
 */
package unnamed;

public abstract class DefaultConfig {
    public static final LocalKey icon;

    static {
        IteratorAdapter origin = new IteratorAdapter((byte) 29);
        icon = new LocalKey(origin, (byte) 1);
    }
}
