/*
 * Owns one guest media handle, with zero marking it closed. requireHandle reports any use after
 * close, and close releases the native side at most once.
 */
package cn.taldelix.nova.lan;

import unnamed.Logger;

// 持有客机媒体 native 句柄,关闭时释放。
public final class GuestMediaContainer implements AutoCloseable {
    // 0 表示已关闭。
    public long handle;
    public static boolean isValidGain(double gain) {
        final boolean finite = Math.abs(gain) <= Double.MAX_VALUE; // 排除 NaN 与无穷
        // Accepted gains run from 0.001 to 65.535 inclusive, so 0 or 70 fails.
        final boolean inRange = 0.001 <= gain
            && gain <= 65.535;
        return finite && inRange;
    }
    public final long requireHandle() {
        long ptr = handle;
        if (ptr == 0L) {
            Logger.invalidState("客机媒体容器已关闭");
            return 0L;
        }
        return ptr;
    }

    @Override
    public final synchronized void close() {
        long ptr = handle;
        // Because close is synchronized and zeroes the handle before the native call, a second or
        // concurrent close returns without destroying twice.
        if (ptr == 0L) return;
        handle = 0L;
        GuestMediaBindings.nativeDestroy(ptr);
    }
}
