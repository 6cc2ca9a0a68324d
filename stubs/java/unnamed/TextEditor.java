// Stand-in for text field editing host.
package unnamed;

public class TextEditor {
}
