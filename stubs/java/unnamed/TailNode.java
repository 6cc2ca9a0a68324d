// Stand-in for Compose UI TailModifierNode: tail sentinel of modifier node chain.
package unnamed;

public class TailNode extends ModifierNode2 {
}
