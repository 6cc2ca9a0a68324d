// Stand-in for androidx.collection's empty long array.
package unnamed;

public final class r71 {
    public static final long[] a = new long[0];

    private r71() {
    }
}
