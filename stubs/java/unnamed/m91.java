// Stand-in for Merged: padding modifiers, animation, ThreadContext helpers.
package unnamed;

public class m91 {
}
