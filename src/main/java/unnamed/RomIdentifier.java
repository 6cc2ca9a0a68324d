package unnamed;

import android.content.Context;
import android.util.Log;

import cn.taldelix.nova.core.NativeBridge;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Process-wide files (the core's databases and the bundled firmware under
 * noBackupFilesDir/runtime/, the save folder) and ROM identification.
 */
public final class RomIdentifier {
    public static final RomIdentifier a = new RomIdentifier();
    public static final Object lock = new Object();
    /** Set by NovaApplication once the runtime folder is laid out and the core configured. */
    public static volatile boolean initialized;
    /** Copied from the assets Database/<name> to runtime/ares/Database/<name>; one per system. */
    public static final List<String> databaseFiles = Collections.singletonList("Game Boy Advance.bml");
    public static volatile File bundledFirmware;
    public static volatile File saveDirectory;

    // Parsed databases by file name: sha256 -> {title, region}.
    private static final Map<String, Map<String, String[]>> databases = new HashMap<>();

    private RomIdentifier() {
    }

    /**
     * Copies an asset to target through a temporary file. A failed copy leaves no target and
     * returns false; the caller's later checks (the firmware hash) catch it.
     */
    public static boolean copyAsset(Context context, String asset, File target) {
        File tmp = new File(target.getPath() + ".tmp");
        try (InputStream in = context.getAssets().open(asset); FileOutputStream out = new FileOutputStream(tmp)) {
            byte[] buffer = new byte[65536];
            for (int n; (n = in.read(buffer)) >= 0;) {
                out.write(buffer, 0, n);
            }
            out.getFD().sync();
        } catch (IOException | RuntimeException e) {
            Log.w("NovaRuntime", "复制资源失败：" + asset + " " + e.getClass().getSimpleName());
            tmp.delete();
            target.delete();
            return false;
        }
        if (!tmp.renameTo(target)) {
            tmp.delete();
            return false;
        }
        return true;
    }

    /** Lower-case hex SHA-256 of the file's bytes, or "" when it can't be read. */
    public static String sha256Hex(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] buffer = new byte[65536];
            for (int n; (n = in.read(buffer)) >= 0;) {
                digest.update(buffer, 0, n);
            }
            StringBuilder hex = new StringBuilder(64);
            for (byte b : digest.digest()) {
                hex.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
            }
            return hex.toString();
        } catch (IOException | NoSuchAlgorithmException e) {
            return "";
        }
    }

    /**
     * Identifies a ROM through the core: null when the core takes it for no system it runs. The
     * title and region come from the system's database when it lists the ROM's SHA-256, else from
     * the cartridge header.
     */
    public static ScannedFile identify(String path) {
        IndexedItem system = RouteKey.fromCode(NativeBridge.nativeIdentify(path));
        if (system == null) {
            return null;
        }
        String[] header = NativeBridge.nativeInspect(path);
        File file = new File(path);
        String sha256 = sha256Hex(file);
        if (header == null || sha256.isEmpty()) {
            return null;
        }
        String title = header.length > 0 && header[0] != null ? header[0].trim() : "";
        String gameCode = header.length > 1 && header[1] != null ? header[1] : "";
        String region = regionOf(gameCode);
        String[] known = database(system).get(sha256);
        if (known != null) {
            if (!known[0].isEmpty()) title = known[0];
            if (!known[1].isEmpty()) region = known[1];
        }
        if (title.isEmpty()) {
            String name = file.getName();
            int dot = name.lastIndexOf('.');
            title = dot > 0 ? name.substring(0, dot) : name;
        }
        return new ScannedFile(sha256, system, title, region, file.length());
    }

    // The last letter of a GBA game code names its region.
    static String regionOf(String gameCode) {
        if (gameCode.length() < 4) return "";
        switch (gameCode.charAt(3)) {
            case 'J': return "JPN";
            case 'E': return "USA";
            case 'P': return "EUR";
            case 'D': return "GER";
            case 'F': return "FRA";
            case 'I': return "ITA";
            case 'S': return "SPA";
            case 'K': return "KOR";
            case 'C': return "CHN";
            default: return "";
        }
    }

    private static Map<String, String[]> database(IndexedItem system) {
        String name = system.label + ".bml";
        synchronized (databases) {
            Map<String, String[]> db = databases.get(name);
            if (db == null) {
                db = new HashMap<>();
                File runtime = bundledFirmware != null ? bundledFirmware.getParentFile().getParentFile() : null;
                File file = runtime != null ? new File(runtime, "ares/Database/" + name) : null;
                if (file != null && file.isFile()) {
                    try {
                        parseDatabase(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8), db);
                    } catch (IOException e) {
                        Log.w("NovaRuntime", "读取数据库失败：" + name);
                    }
                    // Only a database that was there is kept; a missing one is looked for again.
                    databases.put(name, db);
                }
            }
            return db;
        }
    }

    /**
     * Reads the "game" nodes of a BML database: a node starts at an unindented "game" line and
     * its indented "key: value" lines follow.
     */
    static void parseDatabase(String text, Map<String, String[]> out) {
        String sha = null, title = "", region = "";
        boolean inGame = false;
        for (String line : (text + "\n\n").split("\n")) {
            boolean top = !line.isEmpty() && !Character.isWhitespace(line.charAt(0));
            if (top || line.trim().isEmpty()) {
                if (inGame && sha != null) out.put(sha, new String[] { title, region });
                inGame = top && line.trim().equals("game");
                sha = null;
                title = region = "";
                continue;
            }
            if (!inGame) continue;
            String entry = line.trim();
            int colon = entry.indexOf(':');
            if (colon < 0) continue;
            String key = entry.substring(0, colon).trim(), value = entry.substring(colon + 1).trim();
            if (key.equals("sha256")) sha = value.toLowerCase(Locale.ROOT);
            else if (key.equals("title") || key.equals("name") && title.isEmpty()) title = value;
            else if (key.equals("region")) region = value;
        }
    }
}
