package unnamed;

/** Options of the touch-layout import dialog. */
public interface LayoutOptions {
}
