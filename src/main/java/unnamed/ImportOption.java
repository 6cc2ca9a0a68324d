package unnamed;

/** The choice made in the touch-layout import dialog. */
public interface ImportOption {
}
