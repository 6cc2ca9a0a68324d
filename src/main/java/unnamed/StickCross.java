package unnamed;

/** The Dpad4Target control kind under the name its readers use. */
public final class StickCross {
    public static final Dpad4Target INSTANCE = Dpad4Target.INSTANCE;

    private StickCross() {
    }
}
