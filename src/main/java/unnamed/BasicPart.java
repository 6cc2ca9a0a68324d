package unnamed;

/**
 * A Part given to Store.copy.
 */
public interface BasicPart extends Part {
}
