package unnamed;

/** A value that a supplier (ActionDispatcher kind 9) hands back as it is. */
public class ResultHolder {
}
