// Stand-in for merged recompose-restart lambda: slider track/thumb.
package unnamed;

public class oi {
}
