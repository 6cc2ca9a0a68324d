// Stand-in for a navigation item's indicator colour.
package unnamed;

public class IndicatorColors {
    public final long color;

    public IndicatorColors(long color) {
        this.color = color;
    }
}
