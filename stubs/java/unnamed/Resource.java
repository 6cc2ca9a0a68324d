// Stand-in for context menu session/state closed after item action.
package unnamed;

public class Resource {
}
