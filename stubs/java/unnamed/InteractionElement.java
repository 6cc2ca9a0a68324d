// Stand-in for scrollable/draggable modifier node element.
package unnamed;

public class InteractionElement {
}
