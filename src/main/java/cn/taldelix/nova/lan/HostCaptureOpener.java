/*
 * Implements ActionCallback2.create to open host capture on a preview source. The UUID key is
 * split into its two long halves, the Integer value becomes the packed argument, and channel count
 * and buffer limit come from the constructor. The source handle is read and passed to nativeOpen
 * under the source's monitor, and a positive result is wrapped in a new HostCaptureSession.
 */
package cn.taldelix.nova.lan;

import java.util.UUID;

import unnamed.ActionCallback2;
import unnamed.Logger;
import unnamed.PreviewSession;

// 以 UUID 与打包参数在预览源上打开房主采集会话。
public final class HostCaptureOpener implements ActionCallback2 {
    public final PreviewSession source;
    public final int channelCount;
    public final int bufferLimit;

    public HostCaptureOpener(PreviewSession source, int channelCount, int bufferLimit) {
        this.source = source;
        this.channelCount = channelCount;
        this.bufferLimit = bufferLimit;
    }

    @Override
    public final Object create(Object key, Object value) {
        UUID actionKey = (UUID) key;
        int packed = (Integer) value;
        final long sourcePtr;
        final long p;
        // 与预览释放串行地取源句柄。
        synchronized (source) {
            source.requirePtr();
            // The handle is read and opened under the source monitor, so a concurrent release
            // cannot free it before the native open has run.
            sourcePtr = source.previewPtr;
            if (sourcePtr <= 0L) throw new IllegalStateException("房主 source 已关闭");
            if (sourcePtr <= 0L) { Logger.failedRequirement("Failed requirement."); return null; }
            // Channel counts 1 to 4 and buffer limits 1 to 32767 are accepted; otherwise
            // Logger.failedRequirement is called and null returned without opening.
            if (!(1 <= channelCount && channelCount < 5)) { Logger.failedRequirement("Failed requirement."); return null; }
            if (packed < 0) { Logger.failedRequirement("Failed requirement."); return null; }
            if (!(1 <= bufferLimit && bufferLimit < 32768)) { Logger.failedRequirement("Failed requirement."); return null; }
            p = HostCaptureBindings.nativeOpen(
                sourcePtr,
                actionKey.getMostSignificantBits(),
                actionKey.getLeastSignificantBits(),
                channelCount,
                packed,
                bufferLimit
            );
        }
        // Zero or negative from nativeOpen means no session, so nothing is wrapped.
        if (p <= 0L) {
            Logger.invalidState("房主采集未返回有效句柄");
            return null;
        }
        return new HostCaptureSession(p);
    }
}
