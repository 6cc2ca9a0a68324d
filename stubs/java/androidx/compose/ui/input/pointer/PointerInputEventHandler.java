// Stand-in for androidx.compose.ui.input.pointer.PointerInputEventHandler: the suspending pointer-input
// block run with the node as its AwaitPointerEventScope host.
package androidx.compose.ui.input.pointer;

import unnamed.Child;
import unnamed.LanGuestChannel;

public interface PointerInputEventHandler {
    Object invoke(LanGuestChannel scope, Child continuation);
}
