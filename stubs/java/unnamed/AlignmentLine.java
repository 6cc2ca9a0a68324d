// Stand-in for Compose UI AlignmentLine.
package unnamed;

public abstract class AlignmentLine {
}
