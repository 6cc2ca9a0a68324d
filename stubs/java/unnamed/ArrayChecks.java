// Stand-in for copyOfRange bounds check.
package unnamed;

public final class ArrayChecks {
    public static void checkRangeEnd(int toIndex, int size) {
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }

    private ArrayChecks() {
    }
}
