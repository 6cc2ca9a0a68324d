// Stand-in for merged default-factory lambda.
package unnamed;

public class IndexedSupplier {
}
