package unnamed;

/** The four-way d-pad endpoint, as GraphPainter compares roles. */
public final class DpadRole {
    public static final Dpad4Target INSTANCE = Dpad4Target.INSTANCE;

    private DpadRole() {
    }
}
