// Stand-in for kotlin.math facade owning min function reference.
package unnamed;

public final class MathFunctions {
}
