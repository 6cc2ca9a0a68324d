// Stand-in for Selection.AnchorInfo: selection endpoint.
package unnamed;

public class TextPosition {
}
