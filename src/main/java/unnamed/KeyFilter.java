package unnamed;

/** Tells whether a value may be saved by a key registry (gets the value, answers a Boolean). */
public interface KeyFilter extends ValueTransform {
}
