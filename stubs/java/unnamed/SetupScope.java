// Stand-in for Compose UI scope arg when creating a view input wrapper.
package unnamed;

public interface SetupScope {
}
