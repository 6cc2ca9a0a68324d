package unnamed;

/** A library screen callback as the composables take it: a Function0 (ea0) or Function1 (pa0) around a Java lambda. */
final class LibraryCall implements ea0, pa0 {
    final Runnable run;
    final java.util.function.Consumer<Object> accept;

    LibraryCall(Runnable run) {
        this.run = run;
        this.accept = null;
    }

    LibraryCall(java.util.function.Consumer<Object> accept) {
        this.run = null;
        this.accept = accept;
    }

    @Override
    public Object invoke() {
        run.run();
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object value) {
        accept.accept(value);
        return Unit.INSTANCE;
    }
}
