// Stand-in for MutableObjectList of inset rect states.
package unnamed;

public class StateVector {
}
