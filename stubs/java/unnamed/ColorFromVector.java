// Stand-in for Compose Color's VectorConverter, vector to colour half: components clamped to 0..1, in the given space.
package unnamed;

public final class ColorFromVector implements ValueTransform {
    final int space;

    public ColorFromVector(int space, byte tag) {
        this.space = space;
    }

    @Override
    public Object invoke(Object vector) {
        ValueVector v = (ValueVector) vector;
        return new ColorValue(HashSeeds.pack(unit(v.get(0)), unit(v.get(1)), unit(v.get(2)), unit(v.get(3)), space));
    }

    static float unit(float f) {
        return Math.max(0f, Math.min(1f, f));
    }
}
