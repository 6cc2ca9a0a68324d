// Stand-in for the arrangement a column of ripple-backed rows uses (Arrangement.Top).
package unnamed;

public final class RipplePresets {
    private RipplePresets() {}

    public static final Spacing DEFAULT = Spacing.TOP;
}
