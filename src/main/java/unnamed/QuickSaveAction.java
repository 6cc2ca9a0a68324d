package unnamed;

/** The quick save endpoint under the name MultiStepHandler reads. */
public final class QuickSaveAction {
    public static final QuickSaveMode INSTANCE = QuickSaveMode.INSTANCE;

    private QuickSaveAction() {
    }
}
