// Stand-in for Compose foundation RowScope as NavigationBarItem's receiver.
package unnamed;

public interface ItemModel {
}
