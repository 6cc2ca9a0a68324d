// Stand-in for Material3 component dimension tokens (Switch, Button), in dp.
package unnamed;

public final class Dimens {
    // Switch: thumb sizes, track width and padding.
    public static final float MINIMUM = 16f, PADDING = 24f, CENTER = 32f, TOTAL = 52f, END_PADDING = 4f;
    // ButtonDefaults.MinWidth / MinHeight.
    public static final float minWidth = 58f, minHeight = 40f;

    private Dimens() {}
}
