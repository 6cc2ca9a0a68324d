/*
 * Declares the host capture native calls and loads nova-android on first use. HostCaptureOpener
 * opens a handle on a preview source. HostCaptureSession drives grants, input, seal and close
 * through that handle, while CaptureWorker polls the video and audio reads.
 */
package cn.taldelix.nova.lan;

// 房主媒体采集 native 边界。
abstract class HostCaptureBindings {

    static { System.loadLibrary("nova-android"); }

    public static final native long nativeOpen(
        long sourcePtr,
        long keyMostBits,
        long keyLeastBits,
        int channelCount,
        int packed,
        int bufferLimit
    );

    public static final native void nativeUpdateLocalSlots(long ptr, int mask);

    /**
     * HostCaptureSession returns this result unchanged, and returns 0 itself whenever it skips the
     * call.
     */
    public static final native long nativeGrant(long ptr, int slot, long slotToken, long sessionToken);

    public static final native boolean nativeApply(long ptr, long grantToken, int buttons);

    public static final native boolean nativeRevoke(long ptr, long grantToken);

    public static final native void nativeSeal(long ptr);

    // 传入上次的 serial;返回新 serial,0 表示无新帧,-1 表示源已封口。
    public static final native long nativeReadVideo(long ptr, long lastSerial, int[] out, int[] dims, double[] params);

    // 返回读到的帧数;0=空,-1=源已封口。
    public static final native int nativeReadAudio(long ptr, float[] dst);

    public static final native void nativeClose(long handle);
}
