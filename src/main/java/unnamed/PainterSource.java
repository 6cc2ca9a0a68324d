/*
 * Maps a painter to a brush. PlainPainter gives DefaultBrush.INSTANCE, Revision wraps its value in
 * a new RevisionBrush, and NoPainter gives null. Any other type reaches Byte64.throwUnsupported.
 */
package unnamed;

public interface PainterSource {

    TouchLayoutTarget getTarget();

    default BrushValue toBrush() {
        if (this instanceof PlainPainter) {
            return DefaultBrush.INSTANCE;
        }
        if (this instanceof Revision) {
            return new RevisionBrush(((Revision)this).value);
        }
        if (this instanceof NoPainter) {
            return null;
        }
        Byte64.throwUnsupported();
        return null;
    }

}
