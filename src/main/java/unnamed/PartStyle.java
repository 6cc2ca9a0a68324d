package unnamed;

/**
 * The second slot of a three-part Store.
 */
public interface PartStyle {
}
