// Stand-in for PaddingValues: menu item content padding.
package unnamed;

public interface ResultStore {
}
