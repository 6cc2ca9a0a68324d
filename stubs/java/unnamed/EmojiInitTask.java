// Stand-in for emoji2's font metadata loading task: no emoji font is bundled, so the load fails and the pool ends.
package unnamed;


public final class EmojiInitTask implements Runnable {
    public final Object loader;
    public final ContentFactory callback;
    public final java.util.concurrent.ThreadPoolExecutor executor;
    public final byte kind;

    public EmojiInitTask(Object loader, ContentFactory callback, java.util.concurrent.ThreadPoolExecutor executor, byte kind) {
        this.loader = loader;
        this.callback = callback;
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            EmojiLoader.get().finish(false);
        } finally {
            executor.shutdown();
        }
    }
}
