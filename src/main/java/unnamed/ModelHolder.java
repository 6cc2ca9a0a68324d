/*
 * Stores the binding state it is given and exposes it as a model source.
 */
package unnamed;

public final class ModelHolder implements ModelSource {
    public final BindingState binding;

    public ModelHolder(BindingState lanBinding) {
        this.binding = lanBinding;
    }
}
