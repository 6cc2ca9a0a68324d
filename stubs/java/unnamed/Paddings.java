// Stand-in for Modifier.padding (foundation layout).
package unnamed;

public class Paddings {
}
