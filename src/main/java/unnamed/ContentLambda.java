/*
 * Implements a two-argument callback that runs one of three paths, picked in invoke by which
 * fields are set. A non-null viewOwner wins, then the scrollContent flag, and otherwise the four
 * render values are used. The other two constructors chain to the first with false, null, null and
 * 0, so the render fields stay at defaults and viewOwner stays null in scroll form.
 */
package unnamed;

/**
 * Forwards stored render arguments to StateFactory.render. The second invocation argument is
 * ignored.
 * Built with the scroll container's arguments it captures a content block's arguments so
 * ContentFactory.create can be called again with the same values.
 */
public final class ContentLambda implements ActionCallback2 {
    public final boolean isEnabled;
    public final ResolvedDirection content;
    public final PointerTarget state;
    public final int changedBits;
    /**
     * Set only by the scroll constructor; it routes invoke to ContentFactory.create when no
     * viewOwner is present.
     */
    public boolean scrollContent;
    public Alignment3 alignment;
    public OffsetValue offset;
    public ScrollPosition scrollState;
    public boolean clipToBounds;
    public FloatStep floatStep;
    public boolean vertical;
    public EdgeEffectController edgeEffects;
    public BorderSpec borderStroke;
    public InputHandler inputHandler;
    public AlignmentRule horizontalAlignment;
    public ContentPadding contentPadding;
    public ValueTransform valueTransform;
    public int changed;
    public int flags;
    /**
     * Keeps only the low 16 bits of the int given to the scroll constructor, so 65537 is stored as
     * 1.
     */
    public short mask;
    public ViewComposition viewComposition;
    public ViewOwner viewOwner;
    public Defaults3 body;

    /**
     * Render-mode constructor; invoke ORs changedValue with 1 before Flags.updateChanged.
     */
    public ContentLambda(boolean enabled, ResolvedDirection contentDir, PointerTarget target, int changedValue) {
        this.isEnabled = enabled;
        this.content = contentDir;
        this.state = target;
        this.changedBits = changedValue;
    }

    public ContentLambda(Alignment3 alignment, OffsetValue offset, ScrollPosition scrollState, boolean clipToBounds, FloatStep floatStep, boolean vertical, EdgeEffectController edgeEffects, BorderSpec borderStroke, InputHandler inputHandler, AlignmentRule horizontalAlignment, ContentPadding contentPadding, ValueTransform valueTransform, int changed, int flags, int mask) {
        this(false, null, null, 0);
        this.scrollContent = true;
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
        this.mask = (short)mask;
    }

    /** Kind 13: a view's composition content, the view's platform locals around body. */
    public ContentLambda(ViewComposition viewComposition, ViewOwner viewOwner, Defaults3 body, byte kind) {
        this(false, null, null, 0);
        this.viewComposition = viewComposition;
        this.viewOwner = viewOwner;
        this.body = body;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        if (viewOwner != null) {
            RenderSurface view = viewOwner.view;
            // The four provided values are the view's context, the view itself, the owner's
            // lifecycle owner and the view's density; provide composes body with them in scope.
            Object[] values = {UiLocals.context.provides(view.getContext()), UiLocals.view.provides(view),
                    UiLocals.lifecycleOwner.provides(viewOwner.lifecycleOwner()), UiLocals.density.provides(view.density)};
            ((UiComposer) arg0).provide(values, body);
            return Unit.INSTANCE;
        }
        if (scrollContent) {
            Object composer = arg0;
            // The changed bits get their lowest bit set before encoding, while flags are encoded
            // unchanged and mask is passed as stored. This path returns UnitResult.INSTANCE rather
            // than Unit.INSTANCE.
            ContentFactory.create(this.alignment, this.offset, this.scrollState, this.clipToBounds, this.floatStep, this.vertical, this.edgeEffects, this.borderStroke, this.inputHandler, this.horizontalAlignment, this.contentPadding, this.valueTransform, (ComposeContext)composer, Flags.encode(this.changed | 1), Flags.encode(this.flags), this.mask);
            return UnitResult.INSTANCE;
        }
        Composer composer = (Composer) arg0;
        byte mask = 1;
        // The lowest bit is forced on before Flags.updateChanged, so changedBits 6 becomes 7 and 7
        // stays 7.
        int flagsMask = this.changedBits | mask;
        int updatedValue = Flags.updateChanged(flagsMask);
        StateFactory.render(this.isEnabled, this.content, this.state, composer, updatedValue);
        return Unit.INSTANCE;
    }
}
