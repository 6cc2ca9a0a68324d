// Stand-in for Compose UI Alignment.Horizontal: horizontal alignment.
package unnamed;

public interface HorizontalAlign {
}
