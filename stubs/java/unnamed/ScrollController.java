// Stand-in for Selection auto-scroll controller.
package unnamed;

public class ScrollController {
}
