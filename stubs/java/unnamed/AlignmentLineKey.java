// Stand-in for Compose UI AlignmentLine: named alignment line.
package unnamed;

public abstract class AlignmentLineKey {
}
