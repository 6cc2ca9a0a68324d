package unnamed;

/**
 * What joins the two endpoints of a Store(Endpoint, Endpoint, Link).
 */
public interface Link {
}
