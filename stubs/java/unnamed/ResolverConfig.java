// Stand-in for Compose FontFamily.Resolver.
package unnamed;

public interface ResolverConfig extends h90 {
}
