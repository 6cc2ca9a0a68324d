/*
 * Passes its continuation and element chain to Continuation2 unchanged, adding no behaviour of its
 * own.
 */
package unnamed;

public final class ActionStage
extends Continuation2 {
    public ActionStage(Continuation continuation, ElementChain elementChain) {
        super(continuation, elementChain);
    }
}
