// Stand-in for Compose ImeAction (boxed).
package unnamed;

public class ImeActionValue {
    public final int value;

    public ImeActionValue(int value) { this.value = value; }
}
