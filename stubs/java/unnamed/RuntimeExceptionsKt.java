// Stand-in for Kotlin NoWhenBranchMatchedException throws.
package unnamed;

public final class RuntimeExceptionsKt {
    public static void throwUnsupported() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    private RuntimeExceptionsKt() {
    }
}
