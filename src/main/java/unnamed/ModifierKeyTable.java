/*
 * Builds two tables at class load: a map from the single-bit values 1 through 128 to inset kinds,
 * and an array of the same kinds in another order. applyPadding unpacks four 16-bit side values
 * from one long into an IntTable.
 */
package unnamed;

public abstract class ModifierKeyTable {
    public static final Tracker bitToKeyMap;
    public static final InsetKind[] keyArray;

    static {
        Tracker table = new Tracker(8);
        SimpleInsetKind kind1 = InsetKinds.forBit1;
        table.put(1, kind1);
        SimpleInsetKind kind2 = InsetKinds.forBit2;
        table.put(2, kind2);
        SimpleInsetKind kind4 = InsetKinds.forBit4;
        table.put(4, kind4);
        SimpleInsetKind kind8 = InsetKinds.forBit8;
        table.put(8, kind8);
        SimpleInsetKind kind16 = InsetKinds.forBit16;
        table.put(16, kind16);
        SimpleInsetKind kind32 = InsetKinds.forBit32;
        table.put(32, kind32);
        SimpleInsetKind kind64 = InsetKinds.forBit64;
        table.put(64, kind64);
        SimpleInsetKind kind128 = InsetKinds.forBit128;
        table.put(128, kind128);
        bitToKeyMap = table;
        // Nine entries, not in bit order. Index 3 holds bit 64, index 6 bit 8, index 7 the
        // unmapped kind and index 8 bit 128.
        keyArray = new InsetKind[]{kind1, kind2, kind4, kind64, kind16, kind32, kind8, InsetKinds.unmapped, kind128};
    }

    public static final void applyPadding(IntTable table, SideKeys keys, long packed, int width, int height) {
        // each side is packed into 16 bits; right and bottom are stored as distances from the far edge
        if (!Constraints3.sameValue(packed, -1L)) {
            // A packed value of -1 leaves the table untouched. For example, packed
            // 0x0001000200030004 with width 100 and height 50 gives left 1, top 2, right 97 and
            // bottom 46.
            table.set(keys.left, (int) (packed >>> 48 & 0xffffL));
            table.set(keys.top, (int) (packed >>> 32 & 0xffffL));
            table.set(keys.right, width - (int) (packed >>> 16 & 0xffffL));
            table.set(keys.bottom, height - (int) (packed & 0xffffL));
        }
    }
}
