package unnamed;

// Stand-in for Compose runtime's CompositionLocalMap (another name).
public interface LocalValueMap extends ao1 {
}
