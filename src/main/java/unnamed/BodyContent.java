/*
 * Renders one text node for an EndpointShape action inside a composition, showing either its label
 * or its description depending on kind.
 */
package unnamed;

public final class BodyContent implements ActionCallback2 {
    public final byte kind;
    public final EndpointShape action;

    public BodyContent(EndpointShape action, byte kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        byte b1 = this.kind;
        Unit unit = Unit.INSTANCE;
        // Kind 0 shows ControlsKt.controlLabel; any other kind value shows
        // ControlsKt.describeControl, and the remaining text arguments are identical.
        if (b1 == 0) {
            Composer composer = (Composer)p0;
            // shouldExecute receives bit 1 of p1 and whether p1's low two bits differ from 2; if
            // it declines, skipToGroupEnd runs and no text is emitted.
            if (composer.shouldExecute(((Integer)p1).intValue() & 1, (((Number)p1).intValue() & 3) != 2)) {
                TextNode.text(ControlsKt.controlLabel(this.action, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
                composer.skipToGroupEnd();
            }
        } else {
            Composer composer = (Composer)p0;
            if (composer.shouldExecute(((Integer)p1).intValue() & 1, (((Number)p1).intValue() & 3) != 2)) {
                TextNode.text(ControlsKt.describeControl(this.action, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
                composer.skipToGroupEnd();
            }
        }

        return unit;
    }
}
