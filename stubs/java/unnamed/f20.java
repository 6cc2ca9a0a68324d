// Stand-in for Modifier.draggable factory.
package unnamed;

public class f20 {
}
