/*
 * Declares the static JNI entry points of the emulation core, loaded from the nova-android library
 * when the class initializes. The configuration, creation, inspect and identify calls need no
 * handle. Every other method takes the long handle that a create call returns, so that handle must
 * stay valid until nativeDestroy releases it. Controls, state capture and restore, battery saves,
 * cheats, speed, surfaces and frame or preview copies all go through that one handle.
 */
package cn.taldelix.nova.core;

import android.view.Surface;

// JNI 入口:模拟核心的生命周期、控制与结果拷出。
public final class NativeBridge {

    static {
        // This runs once when the class is first used; if the load fails, the class fails to
        // initialize and none of the methods below can be called.
        System.loadLibrary("nova-android");
    }

    // --- 共享层 ---
    public static final native boolean nativeConfigure(String runtimeDir, String savePath);

    // --- 生命周期/控制 ---
    public static final native long nativeCreate();
    public static final native long[] nativeCreateWithSource();
    public static final native String nativeLoad(long ptr, String romPath, String database);
    public static final native void nativeStart(long ptr);
    public static final native void nativeStop(long ptr);

    public static final native byte[] nativeCaptureState(long ptr);
    public static final native boolean nativeRestoreState(long ptr, byte[] bytes);
    public static final native boolean nativeSaveBattery(long ptr);

    public static final native void nativeDestroy(long ptr);

    public static final native void nativeSetVolume(long ptr, float value);

    public static final native void nativeAttachSurface(long ptr, Surface surface);
    public static final native void nativeDetachSurface(long ptr);

    public static final native void nativeSetButtons(long ptr, int pressed, int turboMask);
    public static final native void nativeSetTurbo(long ptr, int cadence, int device);
    public static final native void nativePower(long ptr, boolean reset);
    public static final native void nativeSetPaused(long ptr, boolean paused);
    public static final native int[] nativeSetCheats(long ptr, String[] codes);
    public static final native void nativeSetVideoOptions(long ptr, boolean filter);
    public static final native void nativeSetSpeed(long ptr, int percent);
    public static final native void nativeRedraw(long ptr);

    public static final native int[] nativeCopyFrame(long ptr, double[] out);
    public static final native int[] nativeCopyPreview(long ptr, int size, int[] out);

    public static final native double[] nativeStats(long ptr);
    public static final native int nativeRunFrames(long ptr, int count);

    // --- 身份/探测 ---
    public static final native String[] nativeInspect(String romPath);

    public static final native int nativeIdentify(String romPath);
}
