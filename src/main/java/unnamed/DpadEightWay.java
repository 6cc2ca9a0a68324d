package unnamed;

/** The Dpad8Target control kind under the name the controls screen reads. */
public final class DpadEightWay {
    public static final Dpad8Target INSTANCE = Dpad8Target.INSTANCE;

    private DpadEightWay() {
    }
}
