// Stand-in for KeyboardOptions.
package unnamed;

public class FieldKeyboardOptions {
}
