// Stand-in for SwipeToDismissBoxValue: Settled/StartToEnd/EndToStart.
package unnamed;

public enum w82 {
    StartToEnd, EndToStart, Settled;
}
