package unnamed;

// Stand-in for Compose runtime's effect machinery (LaunchedEffect, DisposableEffect, rememberCoroutineScope,
// collectAsState, remember helpers), shared by the static helpers of the names callers use.
import kotlin.coroutines.CoroutineContext;

public final class ComposeEffects {
    private ComposeEffects() {}

    static final CoroutineContext MAIN = new MainLooper();

    static CoroutineContext mainContext() {
        return MAIN;
    }

    // Runs coroutines on the main looper.
    static final class MainLooper extends kotlinx.coroutines.CoroutineDispatcher {
        final android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());

        @Override
        public boolean isDispatchNeeded(CoroutineContext context) {
            return android.os.Looper.myLooper() != handler.getLooper();
        }

        @Override
        public void dispatch(CoroutineContext context, Runnable block) {
            handler.post(block);
        }
    }

    // A coroutine scope that lives while remembered (rememberCoroutineScope's, a launched effect's).
    public static final class ScopeHolder implements UiComposer.Remembered {
        /**
         * The scope's context is only the main-looper dispatcher plus a SupervisorJob, while
         * Compose's rememberCoroutineScope and LaunchedEffect use the composition's effect
         * context.
         */
        public final TaskScope scope = new TaskScope(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
                mainContext().plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null))));
        final Object block;
        CancelableJob job;

        ScopeHolder(Object block) {
            this.block = block;
        }

        @Override
        public void onRemembered() {
            if (block != null) job = Kx.launch(scope, null, null, block, 3);
        }

        @Override
        public void onForgotten() {
            if (job != null) job.cancel();
            kotlinx.coroutines.CoroutineScopeKt.cancel(scope.kx, null);
        }
    }

    static final class Disposable implements UiComposer.Remembered {
        final Object effect;
        Object result;

        Disposable(Object effect) {
            this.effect = effect;
        }

        @Override
        public void onRemembered() {
            result = Fn.invoke(effect, new DisposableScope());
        }

        @Override
        public void onForgotten() {
            Object r = result;
            result = null;
            // Any result with a public no-argument dispose method is disposed by reflection, and
            // any other non-null result throws, where Compose's DisposableEffect works only with a
            // DisposableEffectResult.
            if (r instanceof Disposable2) ((Disposable2) r).dispose();
            else if (r != null) {
                try {
                    r.getClass().getMethod("dispose").invoke(r);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Not a DisposableEffectResult: " + r, e);
                }
            }
        }
    }

    // Remembers what make gives while keys stay equal; a Remembered value hears when it enters and leaves.
    static Object keyed(UiComposer c, Object[] keys, java.util.function.Supplier<Object> make) {
        boolean changed = false;
        for (Object k : keys) changed |= c.changed(k);
        Object v = c.rememberedValue();
        if (changed || v == UiComposer.EMPTY) {
            v = make.get();
            c.updateRememberedValue(v);
        }
        return v;
    }

    public static void launchedEffect(Object[] keys, Object block, UiComposer c) {
        keyed(c, keys, () -> new ScopeHolder(block));
    }

    public static void disposableEffect(Object[] keys, Object effect, UiComposer c) {
        keyed(c, keys, () -> new Disposable(effect));
    }

    public static TaskScope rememberCoroutineScope(UiComposer c) {
        return ((ScopeHolder) keyed(c, new Object[0], () -> new ScopeHolder(null))).scope;
    }

    // A kotlinx flow behind a stand-in flow, or null.
    static kotlinx.coroutines.flow.Flow<?> kflow(Object flow) {
        if (flow instanceof kotlinx.coroutines.flow.Flow) return (kotlinx.coroutines.flow.Flow<?>) flow;
        if (flow instanceof MutableFlow) return ((MutableFlow) flow).kx;
        if (flow instanceof ReadOnlyStateFlow) return kflow(((ReadOnlyStateFlow) flow).backing);
        return null;
    }

    // StateFlow.collectAsState: a state holding the flow's latest value while composed.
    public static ObservableState collectAsState(Object flow, UiComposer c) {
        kotlinx.coroutines.flow.Flow<?> kf = kflow(flow);
        // A flow that is not a StateFlow starts at null, where Compose needs an explicit initial
        // value; a flow kflow cannot unwrap leaves the state at its initial value, where Compose
        // collects any Flow.
        Object initial = kf instanceof kotlinx.coroutines.flow.StateFlow ? ((kotlinx.coroutines.flow.StateFlow<?>) kf).getValue() : null;
        ObservableState state = (ObservableState) keyed(c, new Object[0], () -> new ObservableState(initial));
        keyed(c, new Object[] {flow}, () -> new FlowCollecting(kf, state));
        return state;
    }

    static final class FlowCollecting implements UiComposer.Remembered {
        final kotlinx.coroutines.flow.Flow<?> flow;
        final ObservableState state;
        kotlinx.coroutines.Job job;

        FlowCollecting(kotlinx.coroutines.flow.Flow<?> flow, ObservableState state) {
            this.flow = flow;
            this.state = state;
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public void onRemembered() {
            if (flow == null) return;
            kotlin.jvm.functions.Function2 each = (v, k) -> {
                state.setValue(v);
                return kotlin.Unit.INSTANCE;
            };
            job = kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach((kotlinx.coroutines.flow.Flow) flow, each),
                    kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(mainContext()));
        }

        @Override
        public void onForgotten() {
            if (job != null) job.cancel(null);
        }
    }

    // rememberUpdatedState.
    public static ObservableState rememberUpdated(Object value, UiComposer c) {
        ObservableState s = (ObservableState) keyed(c, new Object[0], () -> new ObservableState(value));
        s.setValue(value);
        return s;
    }

    // remember { mutableStateOf(value) }.
    public static ObservableState rememberState(Object value, UiComposer c) {
        return (ObservableState) keyed(c, new Object[0], () -> new ObservableState(value));
    }
}
