// Stand-in for Compose UI Arrangement.Vertical (Arrangement.Top).
package unnamed;

public interface kg {
}
