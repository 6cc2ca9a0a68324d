// Stand-in for Compose UI Arrangement.Horizontal: arranges children horizontally.
package unnamed;

public interface lg {
}
