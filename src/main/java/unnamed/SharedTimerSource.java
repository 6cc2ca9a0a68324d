package unnamed;

/**
 * The receiver of the LAN guests' delay scheduler reference (LanConnectionManager.SHARED_TIMER);
 * StateChangeContinuation's scheduling kind runs the delays on LanClient.scheduler.
 */
public final class SharedTimerSource {
}
