// Stand-in for Compose animation-core AnimationVector (the base of the names ne and Vector).
package unnamed;

public class ValueVector {
    public final float[] v;

    public ValueVector(int size) {
        this.v = new float[size];
    }

    public ValueVector(float... values) {
        this.v = values.clone();
    }

    public float get(int index) { return v[index]; }

    public void set(float value, int index) { v[index] = value; }

    public int size() { return v.length; }

    // A zero vector of the same size.
    public ne newInstance() { return new ne(v.length); }

    public void reset() { java.util.Arrays.fill(v, 0f); }

    public void d() { reset(); }

    @Override
    public boolean equals(Object o) { return o instanceof ValueVector && java.util.Arrays.equals(v, ((ValueVector) o).v); }

    @Override
    public int hashCode() { return java.util.Arrays.hashCode(v); }

    @Override
    public String toString() { return "AnimationVector" + java.util.Arrays.toString(v); }
}
