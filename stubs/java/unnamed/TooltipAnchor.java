// Stand-in for Compose UI PopupPositionProvider: tooltip popup positioning.
package unnamed;

public interface TooltipAnchor {
}
