package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.GlobalScope;

// Bridge between the stand-in coroutine types (state machines driven by plain calls) and
// kotlinx-coroutines-core, which really schedules, delays and cancels them.
public final class Kx {
    // Context of the kotlinx coroutine whose stand-in code runs on this thread.
    static final ThreadLocal<kotlin.coroutines.CoroutineContext> CTX = new ThreadLocal<>();
    static final Object KSUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    public static kotlin.coroutines.CoroutineContext current() {
        kotlin.coroutines.CoroutineContext c = CTX.get();
        return c != null ? c : EmptyCoroutineContext.INSTANCE;
    }

    // The marker the stand-in state machines compare with.
    public static Object suspended() {
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    public static boolean isSuspended(Object r) {
        return r == KSUSPENDED || r instanceof Enum && ((Enum<?>) r).name().equals("COROUTINE_SUSPENDED");
    }

    // Kotlin context of a stand-in context, job, dispatcher, scope or kotlinx object.
    public static kotlin.coroutines.CoroutineContext kctx(Object o) {
        if (o == null) return EmptyCoroutineContext.INSTANCE;
        if (o instanceof kotlin.coroutines.CoroutineContext) return (kotlin.coroutines.CoroutineContext) o;
        if (o instanceof KxContext) return ((KxContext) o).ctx;
        if (o instanceof CancelableJob) return ((CancelableJob) o).kx();
        if (o instanceof Child) return kctx(((Child) o).getContext());
        if (o instanceof CoroutineScope) return kctx(((CoroutineScope) o).getCoroutineContext());
        if (o instanceof kotlinx.coroutines.CoroutineScope) return ((kotlinx.coroutines.CoroutineScope) o).getCoroutineContext();
        return EmptyCoroutineContext.INSTANCE;
    }

    // CoroutineContext.get: a kotlin Job comes back as a stand-in job.
    public static Object get(Object context, Object key) {
        Object k = key instanceof KxKey ? ((KxKey) key).key : key;
        if (!(k instanceof kotlin.coroutines.CoroutineContext.Key)) return null;
        Object e = kctx(context).get((kotlin.coroutines.CoroutineContext.Key) k);
        return e instanceof kotlinx.coroutines.Job ? new CancelableJob((kotlinx.coroutines.Job) e) : e;
    }

    public static KxContext plus(Object a, Object b) {
        return new KxContext(kctx(a).plus(kctx(b)));
    }

    public static kotlinx.coroutines.CoroutineScope kscope(Object scope) {
        if (scope == null) return GlobalScope.INSTANCE;
        if (scope instanceof TaskScope) return ((TaskScope) scope).kx;
        return CoroutineScopeKt.CoroutineScope(kctx(scope));
    }

    // Result objects: stand-in failures <-> kotlin Result failures.
    public static Throwable failureOf(Object r) {
        if (r instanceof kotlin.Result.Failure) return ((kotlin.Result.Failure) r).exception;
        return Results.exceptionOrNull(r);
    }

    public static Object toKotlin(Object r) {
        Throwable t = failureOf(r);
        return t != null ? kotlin.ResultKt.createFailure(t) : r;
    }

    public static Object toStandIn(Object r) {
        return r instanceof kotlin.Result.Failure ? new Failure(((kotlin.Result.Failure) r).exception) : r;
    }


    // Resumes a stand-in continuation with a kotlin result, inside the given context.
    public static void resume(Object cont, Object kresult, kotlin.coroutines.CoroutineContext ctx) {
        kotlin.coroutines.CoroutineContext prev = CTX.get();
        CTX.set(ctx);
        try {
            Object r = toStandIn(kresult);
            if (cont instanceof Child) ((Child) cont).resumeWith(r);
            else ((su) cont).h(r);
        } finally {
            CTX.set(prev);
        }
    }

    // A kotlin continuation that hands its result to a stand-in continuation.
    public static kotlin.coroutines.Continuation<Object> kcont(Object standIn) {
        kotlin.coroutines.CoroutineContext ctx = standIn instanceof Child ? kctx(((Child) standIn).getContext()) : current();
        return new kotlin.coroutines.Continuation<Object>() {
            @Override public kotlin.coroutines.CoroutineContext getContext() { return ctx; }
            // Like a DispatchedContinuation: the stand-in code goes on on the context's dispatcher.
            @Override public void resumeWith(Object r) {
                Object d = ctx.get(kotlin.coroutines.ContinuationInterceptor.Key);
                if (d instanceof kotlinx.coroutines.CoroutineDispatcher && ((kotlinx.coroutines.CoroutineDispatcher) d).isDispatchNeeded(ctx))
                    ((kotlinx.coroutines.CoroutineDispatcher) d).dispatch(ctx, () -> resume(standIn, r, ctx));
                else resume(standIn, r, ctx);
            }
        };
    }

    // Calls a kotlin suspend function on behalf of a stand-in continuation.
    public static Object await(Object standIn, Function1<kotlin.coroutines.Continuation<Object>, Object> body) {
        Object r = body.invoke(kcont(standIn));
        return r == KSUSPENDED ? suspended() : r;
    }

    // Runs a stand-in suspend block (receiver, completion) as the body of a kotlin coroutine.
    @SuppressWarnings("unchecked")
    public static Function2<Object, kotlin.coroutines.Continuation<Object>, Object> block(Object block, Object receiver) {
        return (kscope, k) -> {
            kotlin.coroutines.CoroutineContext prev = CTX.get();
            CTX.set(k.getContext());
            try {
                Object rec = receiver != null ? receiver : new TaskScope(((kotlinx.coroutines.CoroutineScope) kscope));
                Object r = ((Function2<Object, Object, Object>) block).invoke(rec, new KxCompletion(k));
                return isSuspended(r) ? KSUSPENDED : r;
            } finally {
                CTX.set(prev);
            }
        };
    }

    public static kotlinx.coroutines.CoroutineStart start(Object mode) {
        return mode == null ? kotlinx.coroutines.CoroutineStart.DEFAULT
                : kotlinx.coroutines.CoroutineStart.valueOf(((Enum<?>) mode).name());
    }

    // launch(scope, context, start, block, defaults-mask) as Kotlin's synthetic default call.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static CancelableJob launch(Object scope, Object context, Object start, Object block, int mask) {
        kotlinx.coroutines.Job j = BuildersKt.launch(kscope(scope), (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : kctx(context),
                start((mask & 2) != 0 ? null : start), (Function2) block(block, null));
        return new CancelableJob(j);
    }

    // Collects a kotlinx flow into a stand-in collector on behalf of a stand-in continuation.
    @SuppressWarnings("unchecked")
    public static Object collect(kotlinx.coroutines.flow.Flow<?> flow, Object collector, Object continuation) {
        kotlinx.coroutines.flow.FlowCollector<Object> c = (value, k) -> emit(collector, value, (kotlin.coroutines.Continuation<Object>) (Object) k);
        return await(continuation, k -> ((kotlinx.coroutines.flow.Flow<Object>) flow).collect(c, k));
    }

    static Object emit(Object collector, Object value, kotlin.coroutines.Continuation<Object> k) {
        kotlin.coroutines.CoroutineContext prev = CTX.get();
        CTX.set(k.getContext());
        try {
            KxCompletion completion = new KxCompletion(k);
            Object r = collector instanceof SuspendAction ? ((SuspendAction) collector).handle(value, completion)
                    : ((Function2<Object, Object, Object>) collector).invoke(value, completion);
            return isSuspended(r) ? KSUSPENDED : r;
        } finally {
            CTX.set(prev);
        }
    }
}
