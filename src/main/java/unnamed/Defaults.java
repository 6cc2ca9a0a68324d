package unnamed;

/**
 * ZERO is assigned 0 once, when the class is initialized.
 */
public abstract class Defaults {
    public static final int ZERO;
    /** A key registry's restored values when nothing was restored. */
    public static final java.util.Map DEFAULT = java.util.Collections.emptyMap();

    static {
        ZERO = 0;
        new IntBox(0);
    }
}
