package unnamed;

/** The DisabledTarget control kind under the name the controls screen reads. */
public final class DisabledControl {
    public static final DisabledTarget INSTANCE = DisabledTarget.INSTANCE;

    private DisabledControl() {
    }
}
