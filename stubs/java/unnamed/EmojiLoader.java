// Stand-in for emoji2 EmojiCompat's load state and init callbacks (LOADING 0, SUCCEEDED 1, FAILED 2, DEFAULT 3).
package unnamed;


import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class EmojiLoader {
    private static final EmojiLoader INSTANCE = new EmojiLoader();
    public final Object lock = new ReentrantReadWriteLock();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ArrayList<LoadCallback> callbacks = new ArrayList<>();
    public volatile byte state = 3;

    /**
     * Always returns the one instance, which exists from class load; EmojiCompat.get throws while
     * no instance has been initialized.
     */
    public static EmojiLoader get() {
        return INSTANCE;
    }

    public int loadState() {
        ((ReentrantReadWriteLock) lock).readLock().lock();
        try {
            return state;
        } finally {
            ((ReentrantReadWriteLock) lock).readLock().unlock();
        }
    }

    // The load ended: queued callbacks hear of it on the main thread.
    public void finish(boolean loaded) {
        ArrayList<LoadCallback> list;
        ((ReentrantReadWriteLock) lock).writeLock().lock();
        try {
            state = (byte) (loaded ? 1 : 2);
            list = new ArrayList<>(callbacks);
            callbacks.clear();
        } finally {
            ((ReentrantReadWriteLock) lock).writeLock().unlock();
        }
        handler.post(new CallbackDispatch(list, state, null));
    }
}
