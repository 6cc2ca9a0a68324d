// Stand-in for text classification session config.
package unnamed;

public class TextSession {
}
