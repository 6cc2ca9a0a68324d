package unnamed;

/** Outbox failure: queued bytes over budget. */
public final class BudgetExceeded extends OutboxError {
    public static final BudgetExceeded INSTANCE = new BudgetExceeded();

    private BudgetExceeded() {
        super("queued bytes over budget");
    }
}
