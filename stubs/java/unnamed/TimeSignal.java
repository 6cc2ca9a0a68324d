// Stand-in for Compose UI Offset: packed position.
package unnamed;

public class TimeSignal {
    public Object value;
    public long packed;
    public static long add(long a0, long a1) { return 0L; }
    public static long scale(Object a0, float a1) { return 0L; }
}
