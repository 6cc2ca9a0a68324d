// Stand-in for the ripple's colour producer: the colour of a pressable made from a ModifierSpec (the
// current content colour; unspecified lets the theme decide).
package unnamed;

public class FontSizeProvider implements ColorSource {
    final ModifierSpec spec;

    public FontSizeProvider(ModifierSpec spec) {
        this.spec = spec;
    }

    public long color() {
        return HashSeeds.UNSPECIFIED;
    }
}
