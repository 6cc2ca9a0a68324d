// Stand-in for InteractionSource.
package unnamed;

public interface InteractionState {
}
