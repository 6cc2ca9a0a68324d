/*
 * Prepares process-wide runtime files once, under a shared lock. Bundled database assets and the
 * GBA firmware are copied into no-backup storage, and firmware whose SHA-256 digest differs from
 * the expected one is rejected. A save directory is created, and both paths are handed to the
 * native layer before setup is marked done. Each Application instance then builds its own
 * ImportInbox2.
 */
package cn.taldelix.nova;

import android.app.Application;

import cn.taldelix.nova.core.NativeBridge;

import java.io.File;
import java.util.List;

import unnamed.ImportInbox2;
import unnamed.RomIdentifier;

// 进程级资源的初始化:把随包数据库与固件物化到 noBackupFilesDir/runtime/,
// 存档目录放在 files/saves/,并据此配置 native 共享层。
public final class NovaApplication extends Application {

    public ImportInbox2 engine;

    // 物化只做一次;随包 BIOS 校验不通过或共享层配置失败时直接抛出。
    @Override
    public final void onCreate() {
        super.onCreate();
        // The flag is set only after every step succeeds, so a thrown failure leaves it false and
        // the next onCreate in the process repeats the whole copy.
        synchronized (RomIdentifier.lock) {
            if (!RomIdentifier.initialized) {
                File runtimeDir = new File(getNoBackupFilesDir(), "runtime");
                File databaseDir = new File(runtimeDir, "ares/Database");
                File firmwareDir = new File(runtimeDir, "firmware");
                databaseDir.mkdirs();
                firmwareDir.mkdirs();
                for (String name : (List<String>) RomIdentifier.databaseFiles) {
                    RomIdentifier.copyAsset(this, "Database/" + name, new File(databaseDir, name));
                }
                RomIdentifier.bundledFirmware = new File(firmwareDir, "gba-bios.bin");
                RomIdentifier.copyAsset(this, "firmware/gba-bios.bin", RomIdentifier.bundledFirmware);
                if (!RomIdentifier.sha256Hex(RomIdentifier.bundledFirmware)
                        .equals("61af6e8c2db6cf24aa6924e8133f6a50833158fca33ff08ea5e11e1a06e132f2")) {
                    throw new IllegalStateException("随包 GBA BIOS 校验失败");
                }
                File saveDir = new File(getFilesDir(), "saves");
                saveDir.mkdirs();
                RomIdentifier.saveDirectory = saveDir;
                String runtimePath = runtimeDir.getAbsolutePath();
                // The save path goes over as its absolute path with a trailing slash appended.
                if (!NativeBridge.nativeConfigure(runtimePath, RomIdentifier.saveDirectory.getAbsolutePath() + "/")) {
                    throw new IllegalStateException("共享层配置失败");
                }
                RomIdentifier.initialized = true;
            }
        }
        // This runs on every onCreate, outside the lock, even when the runtime files were already
        // in place.
        this.engine = new ImportInbox2(this);
    }
}
