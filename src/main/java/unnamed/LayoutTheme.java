package unnamed;

/** Colours of a row in the touch-layout editor. */
public interface LayoutTheme {
}
