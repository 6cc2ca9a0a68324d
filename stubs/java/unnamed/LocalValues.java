package unnamed;

// Stand-in for Compose runtime's CompositionLocalMap (another name).
public interface LocalValues extends ao1 {
}
