// Stand-in for SwipeToDismissBoxKt: swipe-to-dismiss composables (odd use in MatchIterator).
package unnamed;

public class rs1 {
}
