// Stand-in for Compose FontWeight (f = Normal, h = SemiBold, i = Bold).
package unnamed;

public class x90 extends TextWeight {
    public static final x90 f = new FontWeightValue(400), h = new FontWeightValue(600), i = new FontWeightValue(700);

    public x90(int value) { super(value); }
}
