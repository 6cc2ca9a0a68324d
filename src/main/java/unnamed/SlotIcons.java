package unnamed;

/** Icons of a save-slot cell without a thumbnail: a filled slot (saved) and an empty one. */
public final class SlotIcons {
    public static final TextLayoutStyle SAVED = MaterialIcons.createIcon("slotSaved", new ValueTransform() {
        @Override
        public Object invoke(Object p) {
            // a floppy outline with its label window
            ((PathBuilder) p).moveTo(5.0f, 4.0f).lineTo(16.0f, 4.0f).lineTo(20.0f, 8.0f).lineTo(20.0f, 20.0f).lineTo(4.0f, 20.0f)
                    .lineTo(4.0f, 4.0f).close().moveTo(8.0f, 4.0f).lineTo(8.0f, 9.0f).lineTo(15.0f, 9.0f).lineTo(15.0f, 4.0f)
                    .moveTo(8.0f, 20.0f).lineTo(8.0f, 14.0f).lineTo(16.0f, 14.0f).lineTo(16.0f, 20.0f);
            return Unit.INSTANCE;
        }
    });
    public static final TextLayoutStyle EMPTY = MaterialIcons.createIcon("slotEmpty", new ValueTransform() {
        @Override
        public Object invoke(Object p) {
            // an empty frame with a plus
            ((PathBuilder) p).moveTo(4.0f, 4.0f).lineTo(20.0f, 4.0f).lineTo(20.0f, 20.0f).lineTo(4.0f, 20.0f).close()
                    .moveTo(12.0f, 8.0f).lineTo(12.0f, 16.0f).moveTo(8.0f, 12.0f).lineTo(16.0f, 12.0f);
            return Unit.INSTANCE;
        }
    });

    private SlotIcons() {}
}
