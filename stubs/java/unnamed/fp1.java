// Stand-in for Compose PlatformResolveInterceptor.
package unnamed;

public interface fp1 {
}
