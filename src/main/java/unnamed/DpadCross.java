package unnamed;

/** The Dpad8Target control kind under the name its readers use. */
public final class DpadCross {
    public static final Dpad8Target INSTANCE = Dpad8Target.INSTANCE;

    private DpadCross() {
    }
}
