// Stand-in for text classification session type.
package unnamed;

public enum SessionType {
    EditText, TextView
}
