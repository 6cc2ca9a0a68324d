package unnamed;

// Stand-in for Compose runtime's CompositionLocalMap (another name); also holds LocalView and
// LocalDensity, the ones the host view provides (UiLocals).
public interface CompositionLocals extends ao1 {
    LocalKey LocalView = UiLocals.view;
    LocalKey LocalDensity = UiLocals.density;
}
