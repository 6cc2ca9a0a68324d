// Stand-in for Compose KeyboardCapitalization (boxed).
package unnamed;

public final class CapitalizationValue {
    public final int value;

    public CapitalizationValue(int value) { this.value = value; }
}
