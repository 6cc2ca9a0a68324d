// Stand-in for pointer-input/draggable modifier element (slider press).
package unnamed;

public class i82 {
}
