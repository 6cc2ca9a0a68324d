// Stand-in for kotlin.time Duration millis encoding and safe addition.
package unnamed;

public final class DurationMath {
}
