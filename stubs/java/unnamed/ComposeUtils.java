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
}
