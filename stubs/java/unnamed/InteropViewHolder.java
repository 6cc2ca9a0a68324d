// Stand-in for Compose UI AndroidViewHolder.
package unnamed;

public class InteropViewHolder {
}
