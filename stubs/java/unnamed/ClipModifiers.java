// Stand-in for Compose UI Modifier.clip(shape).
package unnamed;

public final class ClipModifiers {
}
