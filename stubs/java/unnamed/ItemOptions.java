// Stand-in for Compose UI Modifier (one of the names it goes by).
package unnamed;

public interface ItemOptions extends Alignment3 {
}
