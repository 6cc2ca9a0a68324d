package unnamed;

/** The QuickSaveMode control kind under the name the controls screen reads. */
public final class QuickSave {
    public static final QuickSaveMode INSTANCE = QuickSaveMode.INSTANCE;

    private QuickSave() {
    }
}
