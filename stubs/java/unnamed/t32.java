// Stand-in for merged recompose-restart lambda: Slider.
package unnamed;

public class t32 {
}
