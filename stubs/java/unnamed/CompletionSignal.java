// Stand-in for interaction end/cancel event.
package unnamed;

public class CompletionSignal implements SignalEvent {
}
