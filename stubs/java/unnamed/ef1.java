// Stand-in for merged recompose-restart lambda: slider.
package unnamed;

public class ef1 {
}
