/*
 * Shared layout constants: paddings, a gap and a border width as floats, two text sizes converted
 * through MathUtils.toSp, a font weight, a level byte and a tint colour.
 */
package unnamed;

public abstract class LayoutDefaults {
    public static final StyleSpec defaultSpec = SlotKeys.DEFAULT;
    public static final float borderWidth;
    public static final byte defaultLevel;
    public static final float defaultPadding;
    public static final float gap;
    public static final float largePadding;
    public static final float smallPadding;
    public static final long titleSize;
    public static final TextWeight defaultAlign;
    public static final long bodySize;
    public static final long defaultTint;

    static {
        defaultLevel = (byte) 5;
        defaultPadding = 12.0f;
        smallPadding = 8.0f;
        largePadding = 24.0f;
        borderWidth = 1.0f;
        gap = 8.0f;
        titleSize = MathUtils.toSp(14);
        defaultAlign = FontWeight.Medium;
        bodySize = MathUtils.toSp(20);
        // The tint is this base long given an alpha of 0.1 through MathUtils.withAlpha; like every
        // field here, it is set once at class load.
        long c = 4294967296L;
        defaultTint = MathUtils.withAlpha(c, 0.1f);
    }
}
