/*
 * Single-argument function whose behaviour the kind byte selects, with payload cast to a different
 * type per kind. Kind 0 places a list of Placeables, kind 1 clamps sampling parameters and packs
 * them into a HashSeeds, and any other kind runs a draw action, bracketed by a count read and a
 * restore when the action asks for it.
 */
package unnamed;

import java.util.ArrayList;

public final class MultiKindLambda extends LambdaBase implements ValueTransform {
    public final byte kind;
    public final Object payload;

    public MultiKindLambda(Object payload, byte kind) {
        super(1);
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object arg) {
        byte type = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (type) {
            case 0:
                Unspecified receiver = (Unspecified) arg;
                ArrayList list = (ArrayList) this.payload;
                int size = list.size();

                for (int index = 0; index < size; index++) {
                    // Every placeable goes to offset (0, 0), so they stack at the receiver's
                    // origin in list order.
                    Unspecified.place(receiver, (Placeable) list.get(index), 0, 0);
                }

                return unit;
            case 1:
                SampleParams item = (SampleParams) arg;
                // Scale and alpha are clamped to 0..1 and both offsets to -0.5..0.5 before
                // packing; scale 1.4 becomes 1 and offsetX -0.8 becomes -0.5.
                float scale = item.scale;
                if (scale < 0) {
                    scale = 0.0F;
                }

                float max = 1.0F;
                if (scale > 1) {
                    scale = 1.0F;
                }

                float ox = item.offsetX;
                if (ox < -0.5F) {
                    ox = -0.5F;
                }

                if (ox > 0.5F) {
                    ox = 0.5F;
                }

                float oy = item.offsetY;
                if (oy < -0.5F) {
                    oy = -0.5F;
                }

                if (oy > 0.5F) {
                    oy = 0.5F;
                }

                float alpha = item.alpha;
                if (alpha < 0) {
                    alpha = 0.0F;
                }

                if (alpha > max) {
                    alpha = max;
                }

                long constraint = AddressUtils.packFloats(scale, ox, oy, alpha, Rounding.standard);
                long packed = HashSeeds.pack(constraint, (PackFormat) this.payload);
                return new HashSeeds(packed);
            default:
                DrawScope drawScope = (DrawScope) arg;
                DrawAction frame = (DrawAction) this.payload;
                SaveRequest saveTriple = frame.request;
                if (frame.ready && frame.saving && saveTriple != null) {
                    Store canvas = drawScope.getStore();
                    // The count read before acquire is passed to ErrnoFormatter.restore in the
                    // finally block, so restore runs with it even if commit or draw throws.
                    long count = canvas.getSettingD();
                    canvas.getSettingC().acquire();
                    try {
                        SaveStore transform = (SaveStore) canvas.first;
                        Store save = (Store) transform.payload;
                        PurchaseTracker right = save.getSettingC();
                        right.commit(saveTriple);
                        frame.draw(drawScope);
                    } finally {
                        ErrnoFormatter.restore(canvas, count);
                    }

                    return unit;
                }

                // Unless ready, saving and a request are all present, the frame draws straight
                // onto the scope.
                frame.draw(drawScope);
                return unit;
        }
    }
}
