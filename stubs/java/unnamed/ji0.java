// Stand-in for Compose ImageVector (icons of the obfuscated screens).
package unnamed;

public class ji0 {
    public final TextLayoutStyle vector;
    public final String name;
    public final float width, height;

    public ji0(TextLayoutStyle vector) {
        this.vector = vector;
        this.name = vector.name;
        this.width = vector.width;
        this.height = vector.height;
    }
}
