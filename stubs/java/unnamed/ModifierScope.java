// Stand-in for Compose foundation InteractionSource: the flow of interactions (press, focus, drag...)
// emitted into it.
package unnamed;

public interface ModifierScope {
    Dependency asFlow();
}
