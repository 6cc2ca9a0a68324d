// Stand-in for the text context menu session an item's action gets (see Resource).
package unnamed;

public interface ClosableScope extends Resource {
}
