// Stand-in for Compose UI Arrangement.Vertical: vertical arrangement.
package unnamed;

public interface VerticalArrangement {
}
