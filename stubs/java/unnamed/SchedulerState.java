package unnamed;

// Stand-in for Compose runtime's Recomposer.State.
public enum SchedulerState {
    ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork
}
