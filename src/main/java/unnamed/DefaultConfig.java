package unnamed;

public abstract class DefaultConfig {
    public static final ValueProvider icon;

    static {
        // icon is built once, when this class is first initialized.
        IteratorAdapter origin = new IteratorAdapter((byte) 29);
        icon = new ValueProvider(origin, (byte) 1);
    }
}
