package unnamed;

/** The pause toggle endpoint under the name MultiStepHandler reads. */
public final class TransitionSpec {
    public static final PauseToggle INSTANCE = PauseToggle.INSTANCE;

    private TransitionSpec() {
    }
}
