// Stand-in for Text field cursor/selection adjustment default mode.
package unnamed;

public class ReadModes {
}
