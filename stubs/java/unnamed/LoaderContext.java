// Stand-in for Compose PlatformFontLoader.
package unnamed;

public interface LoaderContext {
}
