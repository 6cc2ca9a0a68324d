package cn.taldelix.nova;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import cn.taldelix.nova.core.NativeBridge;
import unnamed.RomIdentifier;

// Tests begin behind the start's firmware check (the build bundles no firmware): this lays out the
// runtime and save folders and configures the core as NovaApplication does once the check passes.
public final class BehindTheCheck {
    public static void begin() throws IOException {
        if (RomIdentifier.initialized) {
            return;
        }
        File root = Files.createTempDirectory("nova").toFile();
        File runtime = new File(root, "runtime");
        File saves = new File(root, "saves");
        runtime.mkdirs();
        saves.mkdirs();
        RomIdentifier.saveDirectory = saves;
        // The core is handed the firmware's path; the stand-in core only checks it is a 16 KiB file.
        File firmware = new File(runtime, "firmware/gba-bios.bin");
        firmware.getParentFile().mkdirs();
        Files.write(firmware.toPath(), new byte[16384]);
        RomIdentifier.bundledFirmware = firmware;
        if (!NativeBridge.nativeConfigure(runtime.getPath(), saves.getPath() + "/")) {
            throw new IllegalStateException("core not configured");
        }
        RomIdentifier.initialized = true;
    }
}
