// Stand-in for text editor session.
package unnamed;

public class EditorSession {
}
