// Stand-in for kotlin.jvm.functions.Function3 (composable icon slot).
package unnamed;

public interface IconContent extends Function3 {
}
