package unnamed;

/**
 * Merged factory lambdas of the main window: kind 0 the layout node constructor (NodeFactories),
 * kind 14 the saveable tab state (library first), kind 15 the settings back stack as its "|"-joined
 * string (empty at first).
 */
public final class FactoryLambda implements ValueSupplier {
    public final byte kind;

    public FactoryLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return new Icons();
            case 14:
                return new TabState(0);
            case 15:
                return StateFactory.mutableStateOf("");
            default:
                throw new IllegalStateException("FactoryLambda kind " + kind);
        }
    }
}
