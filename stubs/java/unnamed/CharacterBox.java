// Stand-in for Compose UI geometry Rect (left, top, right, bottom; a..d are its R8 names).
package unnamed;

public class CharacterBox {
    public static final CharacterBox EMPTY = new CharacterBox(0f, 0f, 0f, 0f);
    public final float left, top, right, bottom;
    public final float a, b, c, d;

    public CharacterBox(float left, float top, float right, float bottom) {
        this.left = a = left;
        this.top = b = top;
        this.right = c = right;
        this.bottom = d = bottom;
    }

    // The name also stands for a keyed item that ItemEqualityChecker.matches compares by key.
    public Object key;
    public Object getKey() { return key; }
    public boolean hasKey(Object k) { return java.util.Objects.equals(key, k); }

    public float getWidth() { return right - left; }
    public float getHeight() { return bottom - top; }
    public boolean isEmpty() { return left >= right || top >= bottom; }

    // Offsets are packed floats, x high.
    public long getTopLeft() {
        return ((long) Float.floatToRawIntBits(left) << 32) | (Float.floatToRawIntBits(top) & 0xffffffffL);
    }

    public CharacterBox intersect(CharacterBox o) {
        return new CharacterBox(Math.max(left, o.left), Math.max(top, o.top), Math.min(right, o.right), Math.min(bottom, o.bottom));
    }

    public CharacterBox translate(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32)), y = Float.intBitsToFloat((int) offset);
        return new CharacterBox(left + x, top + y, right + x, bottom + y);
    }

    // copy(left, top, right, bottom) with the Kotlin default mask (bit 0 left .. bit 3 bottom).
    public static CharacterBox copy(CharacterBox r, float left, float top, float right, byte mask) {
        return new CharacterBox((mask & 1) != 0 ? r.left : left, (mask & 2) != 0 ? r.top : top,
                (mask & 4) != 0 ? r.right : right, (mask & 8) != 0 ? r.bottom : r.bottom);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CharacterBox)) return false;
        CharacterBox r = (CharacterBox) o;
        return left == r.left && top == r.top && right == r.right && bottom == r.bottom;
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new float[] {left, top, right, bottom});
    }

    @Override
    public String toString() {
        return "Rect(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }
}
