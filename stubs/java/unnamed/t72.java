// Stand-in for Compose UI SubcomposeSlotReusePolicy: subcompose slot reuse.
package unnamed;

public interface t72 {
}
