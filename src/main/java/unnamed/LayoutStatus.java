package unnamed;

/** Whether the stored record carries an operation: StatusOwned, StatusOther or StatusUnavailable. */
public interface LayoutStatus extends OperationResult {
}
