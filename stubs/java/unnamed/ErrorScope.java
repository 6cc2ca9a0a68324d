package unnamed;

// Stand-in for Compose runtime's OperationErrorContext (another name).
public interface ErrorScope extends ErrorContext {
}
