package unnamed;

// Stand-in for Compose runtime's CompositionLocalMap (another name).
public interface LocalMap extends ao1 {
}
