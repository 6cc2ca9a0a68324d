// Stand-in for WindowInsetsHolder: per-view insets state.
package unnamed;

public class StateBox {
}
