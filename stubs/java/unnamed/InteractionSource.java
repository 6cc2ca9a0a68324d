// Stand-in for InteractionSource: stream of UI interactions.
package unnamed;

public interface InteractionSource {
}
