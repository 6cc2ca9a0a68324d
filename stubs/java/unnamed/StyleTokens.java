// Stand-in for material3 token constant (unused in DragHandle).
package unnamed;

public class StyleTokens {
}
