// Stand-in for Compose UI PopupPositionProvider: computes popup position.
package unnamed;

public interface PositionProvider {
}
