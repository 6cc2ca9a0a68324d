// Stand-in for Compose PlatformFontLoader with the system font weight adjustment.
package unnamed;

public final class FontWeightAdjuster {
    public final int weightAdjustment;

    public FontWeightAdjuster(int weightAdjustment) { this.weightAdjustment = weightAdjustment; }
}
