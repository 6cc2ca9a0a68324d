// Stand-in for text selection delegate style/callback reference.
package unnamed;

public class mk {
}
