/*
 * A ComponentOp whose only varying behaviour is its weight: chaining, measuring and wrapping
 * always delegate to ModifierOps, and folding always calls the supplied operation, whatever entry
 * holds.
 */
package unnamed;

public final class ByteSwitchOp implements ComponentOp {
    /**
     * Shared instance with entry 0, so its weight is 0.
     */
    public static final ByteSwitchOp DEFAULT = new ByteSwitchOp((byte) 0);

    public final byte entry;

    public ByteSwitchOp(byte entry) {
        this.entry = entry;
    }

    @Override
    public final ElementChain then(ElementChain contAction) {
        switch (entry) {
            case 0: {
                return (ModifierOps.thenWith(this, contAction));
            }
            default:
                return ModifierOps.thenWith(this, contAction);
        }
    }

    @Override
    public final ScrollResult measure(ViewportRequest w) {
        switch (entry) {
            case 0: {
                return (ModifierOps.measureWith(this, w));
            }
            default:
                return ModifierOps.measureWith(this, w);
        }
    }

    @Override
    public final Object fold(ActionCallback2 operation, Object initial) {
        switch (entry) {
            case 0: {
                // Hands the accumulator first and this op second to operation and returns its
                // result as is, on both branches.
                return operation.invoke(initial, this);
            }
            default:
                return operation.invoke(initial, this);
        }
    }

    @Override
    public final ElementChain wrap(ViewportRequest constraintsFactory) {
        switch (entry) {
            case 0: {
                return (ModifierOps.wrapWith(this, constraintsFactory));
            }
            default:
                return ModifierOps.wrapWith(this, constraintsFactory);
        }
    }

    @Override
    public final float getWeight() {
        // Entry 0 gives weight 0.0; any other entry, negative bytes included, gives 1.0.
        switch (entry) {
            case 0: {
                return (0.0f);
            }
            default: {
                return (1.0f);
            }
        }
    }
}
