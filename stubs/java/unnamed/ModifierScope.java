// Stand-in for InteractionSource (interaction events).
package unnamed;

public interface ModifierScope {
}
