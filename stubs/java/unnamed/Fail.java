// Stand-in for Kotlin NoWhenBranchMatchedException throws.
package unnamed;

public final class Fail {
    public static void noWhenBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    private Fail() {
    }
}
