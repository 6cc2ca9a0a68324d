// Stand-in for kotlin.collections.ArraysKt (copyOfRange, take, toList on byte arrays).
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class yg {
    private yg() {
    }

    public static byte[] T(int from, int to, byte[] a) {
        // Here a `to` past the array's end pads with zeros, whereas Kotlin throws.
        return Arrays.copyOfRange(a, from, to);
    }

    public static List e0(byte[] a, int n) {
        return f0(Arrays.copyOf(a, Math.min(n, a.length)));
    }

    public static List f0(byte[] a) {
        ArrayList out = new ArrayList(a.length);
        for (byte b : a) out.add(b);
        return out;
    }
}
