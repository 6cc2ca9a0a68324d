// Stand-in for Compose UI Arrangement.HorizontalOrVertical.
package unnamed;

public interface gg {
}
