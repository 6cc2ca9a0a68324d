package unnamed;

/**
 * The first slot of a three-part Store (copy keeps or replaces it).
 */
public interface Part {
}
