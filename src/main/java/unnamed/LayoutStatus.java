package unnamed;

/** Whether the stored record carries an operation: CurrentOperationState, StatusOther or StatusUnavailable. */
public interface LayoutStatus extends OperationResult {
}
