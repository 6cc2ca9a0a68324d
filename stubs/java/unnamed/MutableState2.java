// Stand-in for MutableScatterMap of inset side states.
package unnamed;

public class MutableState2 extends java.util.HashMap<Object, Object> {
}
