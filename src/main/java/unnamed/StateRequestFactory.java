/*
 * Builds ValueRequests and turns a request into a StateContainer, reusing the previous container
 * when it still fits. A mutable container is reused for a dynamic request and updated in place. A
 * static container is reused only for an equal value, and a computed container only for the same
 * transform instance. Otherwise a new container is built: mutable when dynamic, computed when a
 * transform is present, static in any other case.
 */
package unnamed;

public abstract class StateRequestFactory {
    public final DeferredValue defaultHolder;

    public StateRequestFactory(ValueSupplier supplier) {
        this.defaultHolder = new DeferredValue(supplier);
    }

    public ValueRequest newRequest(Object value) {
        // Dynamic request; explicitNull records that the value given was null.
        return new ValueRequest(this, value, value == null, null, null, true);
    }

    public StateContainer getStore() {
        return this.defaultHolder;
    }

    public final ValueRequest newTransformRequest(ValueTransform transform) {
        // Non-dynamic request carrying only a transform.
        return new ValueRequest(this, null, false, null, transform, false);
    }

    public final StateContainer resolve(ValueRequest request, StateContainer stateContainer) {
        StateContainer reused = null;
        if (stateContainer instanceof MutableContainer) {
            if (request.dynamic) {
                MutableContainer mutable = (MutableContainer) stateContainer;
                reused = mutable;
                // Updating in place keeps the same container, so observers see a value change
                // rather than a replaced container.
                mutable.state.setValue(request.effectiveValue());
            }
        } else if (stateContainer instanceof StaticContainer) {
            // Static reuse needs a non-dynamic request with an explicit null or a non-null value,
            // equal to the stored value.
            if ((request.explicitNull || request.value != null) && !request.dynamic) {
                Object value = request.effectiveValue();
                StaticContainer fixed = (StaticContainer) stateContainer;
                if (Equality.areEqual(value, fixed.value)) {
                    reused = fixed;
                }
            }
        } else if (stateContainer instanceof ComputedContainer) {
            ValueTransform transform = request.transform;
            ComputedContainer computed = (ComputedContainer) stateContainer;
            // Transforms are compared by reference, so a new but equivalent transform instance
            // yields a new container.
            if (transform == computed.compute) {
                reused = computed;
            }
        }

        if (reused == null) {
            if (request.dynamic) {
                Object value = request.value;
                EqualityPolicy policy = request.policy;
                // A null policy on the request falls back to Policies.defaultPolicy.
                EqualityPolicy effectivePolicy = policy == null ? Policies.defaultPolicy : policy;
                return new MutableContainer(new ObservableState(value, effectivePolicy));
            }
            ValueTransform transform = request.transform;
            if (transform != null) {
                return new ComputedContainer(transform);
            }
            return new StaticContainer(request.effectiveValue());
        }
        return reused;
    }
}
