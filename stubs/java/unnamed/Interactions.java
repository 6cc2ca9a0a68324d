// Stand-in for Merged: clickable modifier; BackHandler composable.
package unnamed;

public class Interactions {
}
