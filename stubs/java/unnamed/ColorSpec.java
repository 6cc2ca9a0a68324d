// Stand-in for Compose BlendModeColorFilter (ColorFilter.tint): first is the colour, second the blend mode.
package unnamed;

public class ColorSpec extends ColorFilter {
    public final long first;
    public final int second;

    public ColorSpec(long color, int blendMode) {
        this.first = color;
        this.second = blendMode;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ColorSpec && ((ColorSpec) o).first == first && ((ColorSpec) o).second == second;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(first) * 31 + second;
    }

    @Override
    public String toString() {
        return "BlendModeColorFilter(color=" + HashSeeds.format(first) + ", blendMode=" + second + ")";
    }
}
