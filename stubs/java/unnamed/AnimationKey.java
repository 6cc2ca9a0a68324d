// Stand-in for Compose's Shape as the save-slot cell reads it (Shared.key, a RectangleShape).
package unnamed;

public interface AnimationKey {
}
