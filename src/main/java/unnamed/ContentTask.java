package unnamed;

/** Draft edits on one piece of content, by kind. 9: the content replaces the selected item (EditAction 9). */
public final class ContentTask implements ValueTransform {
    public final ContentHandle content;
    public final byte kind;

    public ContentTask(ContentHandle content, byte kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object current) {
        if (kind != 9) {
            throw new IllegalStateException("ContentTask kind " + kind);
        }
        return new EditAction(content, kind).apply(current);
    }
}
