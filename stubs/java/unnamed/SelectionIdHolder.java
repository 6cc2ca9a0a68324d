// Stand-in for selection id/holder for text selection actions.
package unnamed;

public class SelectionIdHolder {
}
