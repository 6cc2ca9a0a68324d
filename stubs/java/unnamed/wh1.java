// Stand-in for Compose UI Offset value class: static equals-impl0.
package unnamed;

public class wh1 {
}
