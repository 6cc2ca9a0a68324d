// Stand-in for Compose Outline.Generic.
package unnamed;

public final class GenericOutline extends Outline {
    public final PathImpl path;

    public GenericOutline(PathImpl path) {
        this.path = path;
    }

    @Override
    public Bounds bounds() {
        return path.bounds();
    }
}
