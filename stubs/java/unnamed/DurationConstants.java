// Stand-in for the kotlin.time Duration constant read (and then unused) before a nanosecond encoding.
package unnamed;

public final class DurationConstants {
    public static final int MODE = 0;

    private DurationConstants() {
    }
}
