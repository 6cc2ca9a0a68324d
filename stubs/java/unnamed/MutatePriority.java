// Stand-in for R8-merged tagged lambdas (also used as an identity key). Kind 4: a core text field's
// value callback (keeps the new value, passes on a changed text); kind 0: a LAN join's one-shot result
// (the first result goes to the callback, later ones, e.g. a timeout, are dropped); kind 29: the controls screen's
// edit of a touch control (ActionSupplier's default branch): the control given takes a, shape b and slide mode c.
package unnamed;

public class MutatePriority implements ValueTransform, PresenceSource {
    final Object a, b, c;
    final byte kind;
    boolean done;

    public MutatePriority(Object a, Object b, Object c, byte kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind == 29) {
            PointerDef def = (PointerDef) arg;
            return new PointerDef(def.id, a, def.center, def.size, (SlideMode) c, (ButtonShape) b, def.opacity.value);
        }
        if (kind != 4) throw new UnsupportedOperationException("MutatePriority kind " + kind);
        ValueTransform onValueChange = (ValueTransform) a;
        MutableState editorState = (MutableState) b, lastText = (MutableState) c;
        editorState.setValue(arg);
        String text = arg instanceof TextFieldValue ? ((TextFieldValue) arg).getText() : String.valueOf(arg);
        if (!text.equals(lastText.getValue())) {
            lastText.setValue(text);
            onValueChange.invoke(text);
        }
        return Unit.INSTANCE;
    }

    public void onResult(JoinResult result) {
        if (done) return;
        done = true;
        ((ValueTransform) c).invoke(result);
    }
}
