// Stand-in for text field context/state owner.
package unnamed;

public class TextFieldContext {
}
