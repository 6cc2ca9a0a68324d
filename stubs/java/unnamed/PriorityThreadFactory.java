// Stand-in for emoji2 ConcurrencyHelpers' background-priority named thread factory.
package unnamed;


public final class PriorityThreadFactory implements java.util.concurrent.ThreadFactory {
    public final String name;

    public PriorityThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread t = new Thread(() -> {
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
            r.run();
        }, name);
        t.setPriority(Thread.MIN_PRIORITY);
        return t;
    }
}
