package unnamed;

import android.util.Log;

import java.util.concurrent.Semaphore;

/** The one video decoder a guest may run at a time: a session holds it while it decodes. */
public class DecoderSlot {
    public static final DecoderSlot SHARED = new DecoderSlot();

    private final Semaphore permit = new Semaphore(1, true);
    /** The last failure of an output closed by a holder; null while none. */
    public volatile Throwable lastError;

    public void acquire() throws InterruptedException {
        permit.acquire();
    }

    public void release() {
        permit.release();
    }

    public void reportError(Throwable error) {
        lastError = error;
        Log.w("NovaLanMedia", "\u5173\u95ed\u5ba2\u673a\u5a92\u4f53\u8f93\u51fa\u5931\u8d25", error);
    }
}
