// Stand-in for Compose FontWeight.
package unnamed;

public class FontWeightValue extends x90 {
    public FontWeightValue(int value) { super(value); }
}
