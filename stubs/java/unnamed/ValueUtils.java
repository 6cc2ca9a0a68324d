// Stand-in for Compose UI Size/DpSize packing; merged compareValues.
package unnamed;

public final class ValueUtils {
    // IntSize.toSize(): the ints as floats, same packing.
    public static long toSize(long intSize) { return PackedVector.pack((int) (intSize >> 32), (int) intSize); }
    // DpSize(width.dp, height.dp).
    public static long dpSize(int width, int height) { return PackedVector.pack(width, height); }
    // compareValues(a, b): nulls first, else natural order.
    public static int compareValues(Comparable a, Comparable b) { return kotlin.comparisons.ComparisonsKt.compareValues(a, b); }
}
