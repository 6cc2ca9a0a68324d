package unnamed;

/**
 * The third slot of a three-part Store.
 */
public interface PartLayout {
}
