// Stand-in for Compose UI Placeable: a measured child ready to place.
package unnamed;

public abstract class Placeable {
    public int width;
    public int height;
    public long measuredSize;
    public int x;
    public int y;
    public boolean placed;

    // Sets the measured size; the aliases down the chain keep their own copies.
    public void setSize(int w, int h) {
        width = w;
        height = h;
        measuredSize = ((long) w << 32) | (h & 0xffffffffL);
    }

    public void placeAt(int x, int y) {
        this.x = x;
        this.y = y;
        placed = true;
    }

    public void placeAt(long position, float zIndex, ValueTransform layerBlock) {
        placeAt((int) (position >> 32), (int) position);
    }
}
