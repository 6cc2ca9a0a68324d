// Stand-in for Compose UI Modifier (one of the names it goes by).
package unnamed;

public interface UiModifier extends Alignment3 {
}
