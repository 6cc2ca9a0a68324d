// Stand-in for default-value lambda for LocalContentColor-like local.
package unnamed;

public class SpecSuppliers {
}
