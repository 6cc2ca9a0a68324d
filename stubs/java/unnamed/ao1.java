package unnamed;

// Stand-in for Compose runtime's CompositionLocalMap (R8 name); g is the empty map.
public interface ao1 {
    ao1 g = UiComposer.Locals.EMPTY;

    // The value of local in this map (its default when not provided).
    Object get(Object local);
}
