// Stand-in for interaction end event (e.g. DragInteraction.Stop).
package unnamed;

public class SignalWrapper {
}
