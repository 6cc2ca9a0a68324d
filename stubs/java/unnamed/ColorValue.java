// Stand-in for Compose Color (boxed), with Color.Unspecified and its colour space.
package unnamed;

public class ColorValue extends ColorHolder {
    public static final long UNSPECIFIED = HashSeeds.UNSPECIFIED;

    public ColorValue(long value) {
        super(value);
    }

    public static int colorSpace(long color) {
        return spaceId(color);
    }
}
