package unnamed;

/** A fraction shown as a whole percentage, e.g. 0.7 as "70%". */
public final class PercentLabel {
    private PercentLabel() {}

    public static void render(float fraction, Object modifier, UiComposer c, int changed) {
        SettingsRows.text(IntMath.percentText(100.0f * fraction) + "%", modifier, HashSeeds.UNSPECIFIED, c);
    }
}
