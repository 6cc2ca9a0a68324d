package unnamed;

/**
 * Touch-layout draft edits, one per kind (second is the draft). Kind 18 replaces the draft's
 * layout with a copy of the template first when its model is the draft's (as ActionHandler4's 18),
 * else warns and gives null. handle (ValueTransform's) applies the edit to a value.
 */
public final class ZeroTask implements ValueTransform {
    public final Object first;
    public final Object second;
    public final byte kind;

    public ZeroTask(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object current) {
        switch (kind) {
            case 18: {
                Layout2 template = (Layout2) first;
                ((Layout2) current).getClass();
                if (template.model == ((LayoutDraft) second).config.model) {
                    return template.duplicate();
                }
                Logger.warn("模板与编辑机型不同");
                return null;
            }
            default:
                throw new IllegalStateException("ZeroTask kind " + kind);
        }
    }
}
