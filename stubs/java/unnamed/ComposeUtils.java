package unnamed;

// Stand-in for kotlinx.coroutines.BuildersKt launch, with a few stdlib helpers merged under this name.
public final class ComposeUtils {
    // lazy(initializer)
    public static LazyValue wrapFunction(ValueSupplier initializer) {
        return new LazyValue(initializer);
    }

    public static CancelableJob launch(Object scope, Object context, Object start, Object block, int defaults) {
        return Kx.launch(scope, context, start, block, defaults);
    }

    public static CancelableJob launchDeferred(Object scope, Object context, Object start, Object block, int defaults) {
        return Kx.launch(scope, context, start, block, defaults);
    }

    public static boolean isWhitespace(char c) {
        return kotlin.text.CharsKt.isWhitespace(c);
    }

    /** The UUID of a LAN identity message: 16 bytes after its 2-byte version; null when too short. */
    public static java.util.UUID uuidFromBytes(byte[] bytes) {
        if (bytes.length < 18) return null;
        java.nio.ByteBuffer b = java.nio.ByteBuffer.wrap(bytes, 2, 16);
        return new java.util.UUID(b.getLong(), b.getLong());
    }

    @SuppressWarnings("unchecked")
    public static <T extends kotlin.Lazy> T lazyOf(Object initializer) {
        // lazy { } is a SynchronizedLazyImpl, whose stand-in is LazyValue.
        return (T) new LazyValue((kotlin.jvm.functions.Function0<Object>) initializer);
    }

    // DrawScope.drawOutline(outline, color): fills the outline's bounds on the pass's canvas.
    public static void drawFill(DrawContext scope, ThrowableUtils outline, long color) {
        CharacterBox b = outline.getValue();
        android.graphics.Paint paint = new android.graphics.Paint();
        paint.setColor((int) (color >>> 32));
        scope.canvas().canvas.drawRect(b.left, b.top, b.right, b.bottom, paint);
    }

    // suspend fun withContext(context, block)
    public static Object U(Object context, Object block, Object continuation) {
        return DelayKt.withContext(context, block, continuation);
    }

    // LifecycleStartEffect's body: effects run on ON_START; what they return (the stop-or-dispose
    // effect) runs on ON_STOP, and on leaving the composition if still pending.
    public static void alignmentView(Alignment owner, ScopeHolder2 scope, ValueTransform effects, Composer c, int changed) {
        LifecycleHandle lifecycle = owner instanceof LifecycleProvider ? ((LifecycleProvider) owner).lifecycle() : scope.lifecycle();
        SocketUtils.disposableEffect(owner, scope, (kotlin.jvm.functions.Function1<Object, Object>) s -> {
            Object[] pending = new Object[1];
            LifecycleObserver observer = (source, event) -> {
                if (event == LifecycleEvent.ON_START) {
                    pending[0] = effects.invoke(scope);
                } else if (event == LifecycleEvent.ON_STOP) {
                    runStopEffect(pending);
                }
            };
            lifecycle.addObserver(observer);
            return (Disposable2) () -> {
                lifecycle.removeObserver(observer);
                runStopEffect(pending);
            };
        }, c);
    }

    private static void runStopEffect(Object[] pending) {
        Object r = pending[0];
        pending[0] = null;
        if (r instanceof Disposable2) ((Disposable2) r).dispose();
        else if (r instanceof kotlin.jvm.functions.Function0) ((kotlin.jvm.functions.Function0<?>) r).invoke();
    }

    // InfiniteTransition.animateFloat(initial, target, infiniteRepeatable(spec)): the entry is remembered,
    // kept up to date and in the transition's list while composed.
    public static AnimatedValue rememberAnimatable(ExpandableContent transition, float initial, float target, SpecHolder spec, Composer c) {
        Object v = c.rememberedValue();
        if (v == ComposerSentinels.EMPTY) {
            v = new ContentItem(transition, initial, target, spec);
            c.updateRememberedValue(v);
        }
        ContentItem item = (ContentItem) v;
        item.update(initial, target, spec);
        SocketUtils.disposableEffect(item, new MessageDispatchLambda(transition, item, (byte) 20), c);
        return item;
    }

    // ContentType(androidAutofillHint): a content type carrying that one hint.
    public static SetHolder toFontFamily(String hint) {
        return new SetHolder(java.util.Collections.singleton(hint));
    }

    // The Android view an interop layout node hosts (AndroidView's node).
    public static android.view.View getInteropView(LayoutNodeBase node) {
        Icons layoutNode = node.node.layoutNode;
        if (layoutNode == null || layoutNode.interopView == null) throw new IllegalStateException("Could not fetch interop view");
        return layoutNode.interopView;
    }

    // Height of a number of text lines from the bottoms of lines 0..2 (first line, then a line
    // height); -1 when count is the no-limit value.
    public static int r(float first, float second, float third, int count, int noLimit) {
        if (count == noLimit) return -1;
        if (count <= 0) return 0;
        double h = count == 1 ? first : second + (double) (count - 2) * (third - second);
        return (int) Math.min(Integer.MAX_VALUE, Math.round(h));
    }

    // PointerInputChange.positionChange(): position minus previous position, packed (changes here keep no consumed flag).
    public static long deltaOf(PointerChange change, boolean ignoreConsumed) {
        long p = change.position instanceof Long ? (Long) change.position : 0L;
        long q = change.previousPosition instanceof Long ? (Long) change.previousPosition : p;
        return PackedVector.minus(p, q);
    }

    // changedToUpIgnoreConsumed(): the pointer was down and now is up.
    public static boolean isCursorVisible(PointerChange change) {
        return change.previousPressed && !change.pressed;
    }

    // LayoutNode.isVirtualLookaheadRoot: the node is its own lookahead root.
    public static boolean isBoundaryNode(uz0 node) {
        return node instanceof Icons && ((Icons) node).lookaheadRoot == node;
    }

    // The game screen's background, and AnimatedVisibility (shown at once, without animation).
    public static void drawBackground(FloatComparer width, FloatComparer height, Boolean casting, ActionCallback2 content, Composer c) {
        GameScreenParts.background(width.value, height.value, casting, content, c);
    }

    public static void animatedVisibility(boolean visible, Object modifier, Object enter, Object exit, String label, Object content,
            Composer c, int changed) {
        c.startReplaceGroup(visible ? 1 : 0);
        if (visible) BoxLayout.box(modifier, null, false, (kotlin.jvm.functions.Function2<Object, Object, Object>) (k, ch) -> Fn.invoke(content, BoxLayout.BoxScopeImpl.INSTANCE, k, 0), c);
        c.endReplaceGroup();
    }

    // MaterialTheme.typography and MaterialTheme.colorScheme (the external display page reads them).
    public static TypeScale typography(Composer c) {
        return (TypeScale) c.consume(wo2.a);
    }

    public static ColorScheme colors(Composer c) {
        return (ColorScheme) c.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME);
    }

    // The LAN guest's presentation: full screen shows the video alone, else the controls too.
    public static GamePresentationPlan computeOverlapRect(boolean fullscreen, boolean minimized, boolean casting, Boolean editing,
            VideoReference video, double aspect) {
        return new GamePresentationPlan(!fullscreen, null, fullscreen);
    }

    // The guest's reconnect shows (the room it lost, being joined again).
    public static boolean isPlaceholderVisible(LanGuestRuntimeState state) {
        return state.reconnect != null;
    }
}
