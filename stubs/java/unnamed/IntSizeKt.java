// Stand-in for Compose UI IntSize.toSize conversion.
package unnamed;

public final class IntSizeKt {
    public static long toSize(long intSize) { return ValueUtils.toSize(intSize); }
}
