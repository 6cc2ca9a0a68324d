package unnamed;

// Stand-in for Compose runtime's SaverScope: canSave(value).
public interface GridContext {
    boolean canBeSaved(Object value);
}
