package unnamed;

/** Called when the activity leaves picture-in-picture. */
public interface ExitCallback extends ValueSupplier {
}
