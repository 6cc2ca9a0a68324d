// Stand-in for Compose UI WindowInsets type kinds indexed by type bit (WindowInsetsCompat.Type).
package unnamed;

public final class InsetKinds {
    // material3: the kinds are made here (they were declared but never set).
    public static final SimpleInsetKind forBit1 = new SimpleInsetKind("statusBars", 1),
            forBit2 = new SimpleInsetKind("navigationBars", 2), forBit4 = new SimpleInsetKind("captionBar", 4),
            forBit8 = new SimpleInsetKind("ime", 8), forBit16 = new SimpleInsetKind("systemGestures", 16),
            forBit32 = new SimpleInsetKind("mandatorySystemGestures", 32), forBit64 = new SimpleInsetKind("tappableElement", 64),
            forBit128 = new SimpleInsetKind("displayCutout", 128);
    // No type bit (the unused slot of the key array).
    public static final SimpleInsetKind unmapped = new SimpleInsetKind("unmapped", 0);
}
