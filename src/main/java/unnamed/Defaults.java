package unnamed;

/**
 * ZERO is assigned 0 once, when the class is initialized.
 */
public abstract class Defaults {
    public static final int ZERO;

    static {
        ZERO = 0;
        new IntBox(0);
    }
}
