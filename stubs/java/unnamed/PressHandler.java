// Stand-in for lambda observing pressable node interaction state.
package unnamed;

public class PressHandler {
}
