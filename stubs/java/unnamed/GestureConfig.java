// Stand-in for scrollable gestures config.
package unnamed;

public class GestureConfig {
}
