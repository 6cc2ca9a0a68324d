// Stand-in for Compose UI Rect: float geometry rectangle (cursor/char box).
package unnamed;

public class CharacterBox {
    public CharacterBox intersect(CharacterBox a0) { return null; }
    public Object getKey() { return null; }
    public Object hasKey(Object a0) { return null; }
    public Object left;
    public boolean isEmpty() { return false; }
    public float a;
    public float b;
    public float bottom;
    public float c;
    public float d;
    public float right;
    public float top;
    public static CharacterBox EMPTY;
    public static Object copy(CharacterBox a0, float a1, float a2, float a3, byte a4) { return null; }
    public CharacterBox translate(Object a0) { return null; }
}
