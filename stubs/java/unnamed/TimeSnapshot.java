// Stand-in for Compose UI boxed packed size/offset value.
package unnamed;

public class TimeSnapshot {
    public long packed;

    public TimeSnapshot() {}

    public TimeSnapshot(long packed) { this.packed = packed; }

    public static boolean isEqual(long a, long b) { return a == b; }
}
