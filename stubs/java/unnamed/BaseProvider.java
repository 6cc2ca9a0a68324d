// Stand-in for Compose UI base of style provider/record with create().
package unnamed;

public abstract class BaseProvider {
    public ProvidedStyle create(ProviderInput constraints) { return null; }
}
