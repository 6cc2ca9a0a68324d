package unnamed;

/** A value the combo editor stores into its state when picked (PillShape). */
public interface StoredValue {
}
