// Stand-in for Merged: clickable, Button, effects, layoutId helpers.
package unnamed;

public class on0 {
}
