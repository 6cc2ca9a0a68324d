// Stand-in for Box measure policy, Box and Spacer composables.
package unnamed;

public class Boxes {
}
