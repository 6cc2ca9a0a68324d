// Stand-in for MutatePriority: mutator priority levels.
package unnamed;

public enum pe1 {
    ;
}
