// Stand-in for Modifier.indication(interactionSource, indication).
package unnamed;

public class KeyedModifiers {
}
