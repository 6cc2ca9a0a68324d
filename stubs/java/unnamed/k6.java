// Stand-in for a merged R8 holder: Arrangement constants (h Top, f Start, g SpaceBetween, i Center) and
// their placement helpers (x placeCenter, y placeSpaceBetween), slider dimensions (dp) and
// Modifier.onGloballyPositioned (w).
package unnamed;

public class k6 {
    public static final Spacing h = Spacing.TOP, f = Spacing.START_;
    public static final cz1 i = new cz1((byte) 16), g = new cz1((byte) 17);
    // Slider: thumb size, long and short side of the default bounds.
    public static final float B0 = 20f, C0 = 48f, E0 = 20f;
    // The library screen's composable singletons (its icons, label and fixed dialog texts; LibraryContent).
    public static final sr q = new sr(-1209395474, false, new LibraryContent((byte) 0)),
            r = new sr(-1130204713, false, new LibraryContent((byte) 1)),
            s = new sr(1620416512, false, new LibraryContent((byte) 2)),
            t = new sr(1423290303, false, new LibraryContent((byte) 3)),
            v = new sr(-1771327370, false, new LibraryContent((byte) 4)),
            w = new sr(1087221141, false, new LibraryContent((byte) 5)),
            y = new sr(-1439398123, false, new LibraryContent((byte) 6)),
            D = new sr(-599402052, false, new LibraryContent((byte) 7)),
            E = new sr(-1926713731, false, new LibraryContent((byte) 8)),
            G = new sr(1386590262, false, new LibraryContent((byte) 9)),
            L = new sr(-2073580649, false, new LibraryContent((byte) 10)),
            Q = new sr(1290398422, false, new LibraryContent((byte) 11));

    public static yb1 w(yb1 modifier, pa0 onPositioned) {
        return (yb1) BoxLayout.mod(modifier).then(new BlockElement("onGloballyPositioned", onPositioned));
    }

    // Arrangement.Center: the group centred in the free room (reversed for right-to-left).
    public static void x(int total, int[] sizes, int[] out, boolean reverse) {
        int used = 0;
        for (int s : sizes) used += s;
        float p = (total - used) / 2f;
        place(sizes, out, reverse, p, 0f);
    }

    // Arrangement.SpaceBetween: first at the start, last at the end, equal gaps.
    public static void y(int total, int[] sizes, int[] out, boolean reverse) {
        if (sizes.length == 0) return;
        int used = 0;
        for (int s : sizes) used += s;
        float gap = sizes.length > 1 ? (total - used) / (float) (sizes.length - 1) : 0f;
        place(sizes, out, reverse, 0f, gap);
    }

    private static void place(int[] sizes, int[] out, boolean reverse, float start, float gap) {
        float p = start;
        for (int k = 0; k < sizes.length; k++) {
            int idx = reverse ? sizes.length - 1 - k : k;
            out[idx] = Math.round(p);
            p += sizes[idx] + gap;
        }
    }
}
