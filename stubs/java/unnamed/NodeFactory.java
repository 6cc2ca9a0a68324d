// Stand-in for kotlin.jvm.functions.Function0 (node constructor).
package unnamed;

public interface NodeFactory extends ValueSupplier {
}
