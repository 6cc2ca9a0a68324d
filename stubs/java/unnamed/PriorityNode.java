// Stand-in for the modifier node keyed on a MutatePriority (what ModifierElement creates and updates).
package unnamed;

public class PriorityNode extends LayoutNodeBase {
    public MutatePriority priority;
}
