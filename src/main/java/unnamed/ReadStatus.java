package unnamed;

/** Read side of TouchLayoutState. */
public interface ReadStatus {
}
