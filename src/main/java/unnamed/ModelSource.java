package unnamed;

/** Common type of the LAN ModelSource variants. */
public interface ModelSource {
}
