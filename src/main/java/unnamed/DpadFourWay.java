package unnamed;

/** The Dpad4Target control kind under the name the controls screen reads. */
public final class DpadFourWay {
    public static final Dpad4Target INSTANCE = Dpad4Target.INSTANCE;

    private DpadFourWay() {
    }
}
