// Stand-in for kotlin.jvm.functions.Function3 (composable content).
package unnamed;

public interface TripleCallback extends Function3 {
}
