// Stand-in for kotlin.jvm.functions.Function2 (node property setter).
package unnamed;

public interface NodeSetter extends kotlin.jvm.functions.Function2 {
}
