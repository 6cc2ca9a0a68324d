package unnamed;

/** A value the combo editor stores into its state when picked (a PillShape, which is a ButtonShape). */
public interface StoredValue {
}
