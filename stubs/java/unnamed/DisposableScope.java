package unnamed;

// Stand-in for Compose runtime's DisposableEffectScope.
public class DisposableScope extends EffectScope {
}
