// Stand-in for Compose ColorSpace.Connector: converts packed colours from one space to another.
package unnamed;

public abstract class AbstractColorTransform {
    public final PackFormat source, destination, renderSpace;

    public AbstractColorTransform(PackFormat source, PackFormat destination, PackFormat renderSpace, float[] transform) {
        this.source = source;
        this.destination = destination;
        this.renderSpace = renderSpace;
    }

    public abstract long convert(long color);
}
