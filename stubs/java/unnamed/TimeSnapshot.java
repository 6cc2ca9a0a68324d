// Stand-in for Compose UI boxed packed size/offset value.
package unnamed;

public class TimeSnapshot {
    public Object packed;
    public static boolean isEqual(long a0, long a1) { return false; }
}
