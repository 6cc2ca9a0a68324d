// Stand-in for MutatePriority: drag/scroll mutation priority.
package unnamed;

public enum MutationPriority {
    ;
}
