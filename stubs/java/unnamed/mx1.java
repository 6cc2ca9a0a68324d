// Stand-in for Compose UI item added to MutableVector by function reference.
package unnamed;

public class mx1 {
}
