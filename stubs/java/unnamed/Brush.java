// Stand-in for Compose Brush: paint source; applyTo sets up a paint for drawing.
package unnamed;

public abstract class Brush {
    public abstract void applyTo(float alpha, long size, PaintHandle p);
}
