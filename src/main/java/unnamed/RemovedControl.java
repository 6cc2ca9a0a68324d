package unnamed;

/** The PassiveTarget control kind under the name the controls screen reads. */
public final class RemovedControl {
    public static final PassiveTarget INSTANCE = PassiveTarget.INSTANCE;

    private RemovedControl() {
    }
}
