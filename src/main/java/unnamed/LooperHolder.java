package unnamed;

import android.os.Looper;

/** Guards layout disk work against the main thread. */
public final class LooperHolder {
    public final void requireBackground() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("布局磁盘操作不能在 Android 主线程执行");
        }
    }
}
