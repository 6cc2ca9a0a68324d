package unnamed;

/**
 * Declares one onContact callback for modifier-node implementations.
 */
public interface ContactListener extends ModifierNodeBase {
    void onContact();
}
