// Stand-in for Merged: padding modifiers, insets, roundToInt, MutableSharedFlow.
package unnamed;

public class IntMath {
}
