// Stand-in for Compose UI Owner: layout node owner (compose view).
package unnamed;

public interface SurfaceRef {
}
