package unnamed;

/** Highlight of a row in the touch-layout editor. */
public interface LayoutHighlight {
}
