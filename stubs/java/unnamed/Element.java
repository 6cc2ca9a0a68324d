// Stand-in for Compose UI Modifier.Element.
package unnamed;

public interface Element {
}
