/*
 * Composer-driven callback that emits a ControlsBlock node built from the captured state, scope
 * and styling values. It then draws a hover outline and, for cursor input, a cursor overlay over
 * the same scope. invoke first asks the composer whether to run at all. When it runs, it builds
 * the node, pushes the node's properties through ComposeUpdater in a fixed order and closes the
 * node before it emits the pointer-dependent decorations. The enabled flag gates both decorations
 * and is not passed into the ControlsBlock.
 */
package unnamed;

public final class PlayerControlsContent implements ActionCallback2 {
    public final PointerTarget scope;
    public final InteractionState state;
    public final boolean enabled;
    public final Renderable shape;
    public final CoroutineScope border;
    public final ValueTransform content;
    public final TextFieldValue typography;
    public final OffsetMapping palette;
    public final Density elevation;
    public final MotionSpec motion;
    public final int index;

    public PlayerControlsContent(PointerTarget pointerTarget, InteractionState interactionState,
                                 boolean enabled, Renderable renderable, CoroutineScope coroutineScope,
                                 ValueTransform valueTransform, TextFieldValue textFieldValue,
                                 OffsetMapping offsetMapping, Density density,
                                 MotionSpec motionSpec, int index) {
        this.scope = pointerTarget;
        this.state = interactionState;
        this.enabled = enabled;
        this.shape = renderable;
        this.border = coroutineScope;
        this.content = valueTransform;
        this.typography = textFieldValue;
        this.palette = offsetMapping;
        this.elevation = density;
        this.motion = motionSpec;
        this.index = index;
    }

    @Override // unnamed.ActionCallback2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;

        // The second argument is false only when bit 1 of changed is set and bit 0 is clear:
        // changed = 2 gives false, while 0 or 3 give true. When composer.S returns false, the body
        // is skipped and composer.V() runs instead.
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            ControlsBlock controlsBlock = new ControlsBlock(this.state, this.scope, this.shape, this.border, this.content, this.typography, this.palette, this.elevation, this.motion, this.index);
            int compositeKeyHash = Long.hashCode(composer.T);
            Colors localMap = composer.m();
            Alignment3 modifier = LayoutNodeUtils.C(composer, DefaultModifier.INSTANCE);
            Theme.b.getClass();

            composer.d0();

            if (composer.S) {
                composer.l(Icons.V);
            } else {
                composer.n0();
            }

            // Properties are written in the order y, x, z, then ComposeUpdater.r, then w;
            // StatusContent repeats this same order for its row and button.
            ComposeUpdater.u(SlotKeys.y, composer, controlsBlock);
            ComposeUpdater.u(SlotKeys.x, composer, localMap);
            ComposeUpdater.u(SlotKeys.z, composer, Integer.valueOf(compositeKeyHash));
            ComposeUpdater.r(composer);
            ComposeUpdater.u(SlotKeys.w, composer, modifier);

            composer.q(true);

            PointerType currentPointerType = this.state.getPointerType();
            PointerType pointerType = PointerType.None;
            boolean enabled = this.enabled;
            // HoverOutline is always called, but with true only when enabled is set, the pointer
            // type is not None, a target exists and the target's T() returns true.
            BoundsUtils.HoverOutline(this.scope, ((currentPointerType == pointerType || this.state.getTarget() == null || !this.state.getTarget().T()) ? 0 : 1) != 0 && enabled, composer, 0);

            // Each branch calls a0 with its own key and ends with q(false); only the branch for
            // Cursor while enabled emits CursorOverlay between the two calls.
            if (this.state.getPointerType() == PointerType.Cursor && enabled) {
                composer.a0(-713510518);

                BoundsUtils.CursorOverlay(this.scope, composer, 0);
                composer.q(false);
            } else {
                composer.a0(-713433638);
                composer.q(false);
            }
        } else {
            composer.V();
        }

        return Unit.a;
    }
}
