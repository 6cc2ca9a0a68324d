// Stand-in for Compose foundation PaddingValues (another name of ContentPadding).
package unnamed;

public interface ScrollPosition {
}
