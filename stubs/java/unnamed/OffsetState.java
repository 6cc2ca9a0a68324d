// Stand-in for Compose TextFieldScrollerPosition: text field scroll offset.
package unnamed;

public class OffsetState {
}
