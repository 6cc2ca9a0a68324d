package unnamed;

/** Write side of TouchLayoutState. */
public interface WriteStatus {
}
