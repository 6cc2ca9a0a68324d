// Stand-in for ArraysKt.copyInto.
package unnamed;

public final class ArrayProps {
    public static long[] copyLongs(long[] src, long[] dst, int dstOffset, int from, int to) {
        System.arraycopy(src, from, dst, dstOffset, to - from);
        return dst;
    }

    public static Object[] copyObjects(Object[] src, Object[] dst, int dstOffset, int from, int to) {
        System.arraycopy(src, from, dst, dstOffset, to - from);
        return dst;
    }

    private ArrayProps() {
    }
}
