// Stand-in for Compose UI PointerKeyboardModifiers: boxed keyboard modifier state.
package unnamed;

public class gq1 {
}
