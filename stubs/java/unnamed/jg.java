// Stand-in for Compose UI Arrangement.Horizontal (row arrangement).
package unnamed;

public interface jg {
}
