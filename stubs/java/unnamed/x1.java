// Stand-in for Horizontal/vertical semantics-bounds static modifiers for Slider.
package unnamed;

public class x1 {
}
