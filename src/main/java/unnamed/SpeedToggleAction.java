package unnamed;

/** The fast-forward toggle endpoint under the name MultiStepHandler reads. */
public final class SpeedToggleAction {
    public static final FastForwardToggle INSTANCE = FastForwardToggle.INSTANCE;

    private SpeedToggleAction() {
    }
}
