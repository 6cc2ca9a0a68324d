// Stand-in for Kotlin NoWhenBranchMatchedException throws.
package unnamed;

public final class Byte64 {
    public static void throwUnsupported() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    private Byte64() {
    }
}
