// Stand-in for Compose foundation's DragInteraction.Start (the start a stop or cancel refers to).
package unnamed;


public class FloatSignal implements SignalEvent {
}
