// Stand-in for Kotlin NoWhenBranchMatchedException throws.
package unnamed;

public final class bd2 {
    public static void a() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    private bd2() {
    }
}
