// Stand-in for Compose FontWeight (1..1000); the named weights are FontWeightValue so they fit every weight name.
package unnamed;

public class FontWeight {
    /**
     * Compose also has ExtraLight, ExtraBold and W100 to W900; this stub names only these seven.
     */
    public static final FontWeightValue Thin = new FontWeightValue(100), Light = new FontWeightValue(300),
            Normal = new FontWeightValue(400), Medium = new FontWeightValue(500), SemiBold = new FontWeightValue(600),
            Bold = new FontWeightValue(700), Black = new FontWeightValue(900);
    public final int value;

    public FontWeight(int value) {
        if (value < 1 || value > 1000) throw new IllegalArgumentException("Font weight can be in range [1, 1000]. Current value: " + value);
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FontWeight && ((FontWeight) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return "FontWeight(weight=" + value + ")";
    }
}
