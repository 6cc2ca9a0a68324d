// Stand-in for press interaction job/node in pressable node.
package unnamed;

public class PressJob {
}
