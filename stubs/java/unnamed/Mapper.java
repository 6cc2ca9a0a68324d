// Stand-in for kotlin.jvm.functions.Function1.
package unnamed;

public interface Mapper extends kotlin.jvm.functions.Function1 {
}
