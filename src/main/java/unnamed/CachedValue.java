package unnamed;

/** A value kept in a screen's state once computed. */
public interface CachedValue {
}
