// Stand-in for WindowInsetsHolder view map (foundation layout).
package unnamed;

public class InsetsHolder {
}
