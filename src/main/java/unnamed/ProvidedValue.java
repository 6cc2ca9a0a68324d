/*
 * Holds a provided value together with its factory, resolver and transform. getValue returns null
 * when absent, returns the value when it is non-null, and otherwise fails a check.
 */
package unnamed;

public final class ProvidedValue {
  public final StateRequestFactory factory;
  public final boolean absent;
  public final ValueResolver resolver;
  public final ValueTransform transform;
  public final boolean stable;
  public final Object value;
  public boolean ready;

  public ProvidedValue(StateRequestFactory factory, Object value, boolean absent,
                       ValueResolver resolver, ValueTransform transform, boolean stable) {
    this.factory = factory;
    this.absent = absent;
    this.resolver = resolver;
    this.transform = transform;
    this.stable = stable;
    this.value = value;
    // ready starts as true and is the only mutable field.
    this.ready = true;
  }

  public final Object getValue() {
    if (absent) {
      return null;
    }
    if (value != null) {
      return value;
    } else {
      Checks.fail("Unexpected form of a provided value");
      Logger.trace();
    }
    return null;
  }
}
