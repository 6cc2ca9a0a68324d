// Stand-in for kotlin.jvm.functions.Function3 (insets callback).
package unnamed;

public interface InsetsFunction extends Function3 {
}
