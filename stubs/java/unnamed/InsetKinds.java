// Stand-in for Compose UI WindowInsets type kinds indexed by type bit.
package unnamed;

public final class InsetKinds {
    public static Object unmapped;
    public static SimpleInsetKind forBit128;
    public static SimpleInsetKind forBit16;
    public static SimpleInsetKind forBit1;
    public static SimpleInsetKind forBit2;
    public static SimpleInsetKind forBit32;
    public static SimpleInsetKind forBit4;
    public static SimpleInsetKind forBit64;
    public static SimpleInsetKind forBit8;

}
