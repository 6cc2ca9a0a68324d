package unnamed;

/**
 * Captures a content block's arguments so ContentFactory.create can be called again with the same
 * values.
 */
public final class ContentLambda implements ActionCallback2 {
   public final Alignment3 alignment;
   public final OffsetValue offset;
   public final ScrollPosition scrollState;
   public final boolean clipToBounds;
   public final FloatStep floatStep;
   public final boolean vertical;
   public final EdgeEffectController edgeEffects;
   public final BorderSpec borderStroke;
   public final InputHandler inputHandler;
   public final AlignmentRule horizontalAlignment;
   public final ContentPadding contentPadding;
   public final ValueTransform valueTransform;
   public final int changed;
   public final int flags;
   public final short mask;

   public ContentLambda(Alignment3 alignment, OffsetValue offset, ScrollPosition scrollState, boolean clipToBounds, FloatStep floatStep, boolean vertical, EdgeEffectController edgeEffects, BorderSpec borderStroke, InputHandler inputHandler, AlignmentRule horizontalAlignment, ContentPadding contentPadding, ValueTransform valueTransform, int changed, int flags, int mask) {
      this.alignment = alignment;
      this.offset = offset;
      this.scrollState = scrollState;
      this.clipToBounds = clipToBounds;
      this.floatStep = floatStep;
      this.vertical = vertical;
      this.edgeEffects = edgeEffects;
      this.borderStroke = borderStroke;
      this.inputHandler = inputHandler;
      this.horizontalAlignment = horizontalAlignment;
      this.contentPadding = contentPadding;
      this.valueTransform = valueTransform;
      this.changed = changed;
      this.flags = flags;
      // Only the low 16 bits of the mask argument are kept.
      this.mask = (short)mask;
   }

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      // As in the row wrapper, the lowest bit of changed is forced on. The second argument is
      // ignored.
      ContentFactory.create(this.alignment, this.offset, this.scrollState, this.clipToBounds, this.floatStep, this.vertical, this.edgeEffects, this.borderStroke, this.inputHandler, this.horizontalAlignment, this.contentPadding, this.valueTransform, (ComposeContext)composer, Flags.encode(this.changed | 1), Flags.encode(this.flags), this.mask);
      return UnitResult.INSTANCE;
   }
}
