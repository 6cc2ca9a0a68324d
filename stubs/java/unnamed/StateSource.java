// Stand-in for kotlin.jvm.functions.Function0 (derivedStateOf calculation).
package unnamed;

public interface StateSource extends ValueSupplier {
}
