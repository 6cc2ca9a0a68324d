// Stand-in for Compose KeyboardType (boxed).
package unnamed;

public final class KeyboardTypeValue {
    public final int value;

    public KeyboardTypeValue(int value) { this.value = value; }
}
