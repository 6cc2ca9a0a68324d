package unnamed;

// Stand-in for Compose runtime's CompositionLocalMap (another name).
public interface ModifierProvider extends ao1 {
}
