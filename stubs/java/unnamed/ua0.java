// Stand-in for kotlin.jvm.functions.Function3.
package unnamed;

public interface ua0 extends Function3 {
}
