// Stand-in for kotlin Int addition of counters, kept from overflowing (stops at Int.MAX_VALUE).
package unnamed;


public final class Counters {
    public static int add(int a, int b) {
        long sum = (long) a + b;
        return sum > Integer.MAX_VALUE ? Integer.MAX_VALUE : sum < Integer.MIN_VALUE ? Integer.MIN_VALUE : (int) sum;
    }

    private Counters() {
    }
}
