// Stand-in for Kotlin NoWhenBranchMatchedException throws.
package unnamed;

public final class Branches {
    public static void noMatch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    private Branches() {
    }
}
