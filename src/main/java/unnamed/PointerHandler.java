/*
 * Pointer input handler whose behaviour is chosen by the kind byte given at construction. Kind 0
 * runs a PointerEventJob inside a coroutine scope, and any other kind runs gesture detection with
 * a PointerJob. primary and secondary are cast to the types each branch needs, so they must match
 * the kind.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerHandler implements PointerInputEventHandler {
    public final byte kind;
    public final Object primary;
    public final Object secondary;

    public PointerHandler(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.primary = obj;
        this.secondary = obj2;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(LanGuestChannel lanGuestChannel, Child child) {
        byte b = this.kind;
        Object obj = this.primary;
        Object obj2 = this.secondary;
        CoroutineIntrinsics coroutineIntrinsics = CoroutineIntrinsics.COROUTINE_SUSPENDED;
        Object obj3 = Unit.a;
        switch (b) {
            case 0:
                Object scopeResult = ContentFactory.coroutineScope(new PointerEventJob(lanGuestChannel, (PointerEventRef) obj, (PointerTarget) obj2, null), child);
                // The suspension marker is passed back unchanged. Any other result is replaced by
                // Unit.a.
                return scopeResult == coroutineIntrinsics ? scopeResult : obj3;
            default:
                // The PointerJob is built with kind byte 2 and the two stored objects cast to
                // PointerHost and MapActionLambda.
                Object gestureResult = ThrowableUtils.detectGestures(lanGuestChannel, new PointerJob((PointerHost) obj, (MapActionLambda) obj2, null, (byte) 2), child);
                return gestureResult == coroutineIntrinsics ? gestureResult : obj3;
        }
    }
}
