// Stand-in for kotlin.time Duration class-init constant.
package unnamed;

public final class DurationConstants {
}
