package unnamed;

/** What closes a LAN guest's screen once its session is over (its corner's close button). */
public interface DismissAction extends ValueSupplier {
}
