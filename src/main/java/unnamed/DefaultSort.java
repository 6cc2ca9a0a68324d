package unnamed;

/** The default source: first keyboard, first gamepad and the on-screen controls. */
public class DefaultSort extends NoTrack {
    public static final DefaultSort INSTANCE = new DefaultSort();
    public static final DefaultSort instance = INSTANCE;

    DefaultSort() {
        super("default");
    }
}
