package unnamed;

/** The QuickLoadMode control kind under the name the controls screen reads. */
public final class QuickLoad {
    public static final QuickLoadMode INSTANCE = QuickLoadMode.INSTANCE;

    private QuickLoad() {
    }
}
