// Stand-in for kotlin.jvm.functions.Function3.
package unnamed;

public interface TriCallback extends kotlin.jvm.functions.Function3 {
}
