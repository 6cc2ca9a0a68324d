// Stand-in for text selection controller/state value source.
package unnamed;

public class SlotHolder {
}
