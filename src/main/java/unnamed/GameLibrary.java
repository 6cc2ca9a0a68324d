/*
 * Keeps a library of imported game files in the directory from connection.a, indexed by a JSON
 * file, library.json, in the directory from connection.c. importFile identifies a picked file with
 * RomIdentifier, moves or copies it into the root under its SHA-256 plus a cleaned extension, and
 * records the result only in a caller-supplied map keyed by that hash; it never writes the index.
 * saveGames merges a list of GameConfig into the index and then publishes that list on gamesFlow.
 * loadGames parses the index back and moves an unreadable one aside. getGameFile turns a stored
 * name back into a file in the root.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.StatFs;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GameLibrary extends LibraryLookup {
    public static final ValueRef instanceRef = new ValueRef();
    /**
     * Matches only lowercase hex in the 8-4-4-4-12 layout that UUID.toString produces, so an
     * uppercase UUID title is not matched; loadGames reads the compiled Pattern from its e field.
     */
    public static final ot1 UUID_PATTERN = new ot1(
            "[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}");

    public final nh connection;
    public final File libraryFile;
    public final ze1 lock;

    public final Store fileStore;

    /**
     * Starts at p40.d, the same value loadGames returns when no index exists, and is set to the
     * saved list after each successful saveGames; games wraps it for readers.
     */
    public final n62 gamesFlow;

    public final ns1 games;

    public final n62 importingFlow;

    public final ns1 importing;

    public GameLibrary(nh connection, ContentResolver contentResolver) {
        this.connection = connection;
        File file = (File) connection.c;
        this.libraryFile = new File(file, "library.json");
        this.lock = new ze1();
        File rootDir = (File) connection.a;

        RecyclePolicy policy = new RecyclePolicy((byte) 3);
        Store store = new Store();
        store.first = rootDir;
        store.second = policy;
        store.third = new File(rootDir, ".recycle");
        this.fileStore = store;
        this.gamesFlow = mo2.f(p40.d);
        this.games = new ns1(gamesFlow);
        this.importingFlow = mo2.f(Boolean.FALSE);
        this.importing = new ns1(importingFlow);
    }

    /**
     * Writes one game onto a new or existing JSON object. The seven required fields are always
     * put. Each nullable field is removed when null rather than skipped, because saveGames
     * rewrites the old entry object in place; without the removal, a cleared customName, recycled
     * or lastUsedAt would survive from the earlier save.
     */
    public static final void writeGameJson(GameConfig game, JSONObject json) throws JSONException {
        json.put("sha256", game.sha256);
        json.put("system", game.system.kind);
        json.put("title", game.title);
        json.put("region", game.region);
        json.put("size", game.size);
        json.put("fileName", game.fileName);
        json.put("importedAt", game.importedAt);
        String stored = game.stored;
        if (stored == null) {
            json.remove("stored");
        } else {
            json.put("stored", stored);
        }

        String recycled = game.recycled;
        if (recycled == null) {
            json.remove("recycled");
        } else {
            json.put("recycled", recycled);
        }

        UUID recycleGeneration = game.recycleGeneration;
        String generationText;
        if (recycleGeneration != null) {
            generationText = recycleGeneration.toString();
        } else {
            generationText = null;
        }

        if (generationText == null) {
            json.remove("recycleGeneration");
        } else {
            json.put("recycleGeneration", generationText);
        }

        String customName = game.customName;
        if (customName == null) {
            json.remove("customName");
        } else {
            json.put("customName", customName);
        }

        Long lastUsedAt = game.lastUsedAt;
        if (lastUsedAt == null) {
            json.remove("lastUsedAt");
            return;
        }
        json.put("lastUsedAt", lastUsedAt);
    }

    /**
     * Builds the record for a first import: identity fields come from the scan, importedAt is the
     * current time in milliseconds, and customName, lastUsedAt, recycled and recycleGeneration
     * start null.
     */
    public static GameConfig createGame(ScannedFile scanned, String fileName, String stored) {
        return new GameConfig(scanned.sha256, scanned.system, scanned.title, scanned.region, scanned.size, fileName,
                stored, System.currentTimeMillis(), null, null, null, null);
    }

    /**
     * Writes the given games into the index, updating existing entries in place and
     * appending new ones, so entries for other games are kept as they are.
     */
    public final void saveGames(List list) {
        try {
            File file = this.libraryFile;
            JSONObject root;
            // A missing index starts a new root tagged version 1; an existing root is reused, so
            // keys other than games are kept.
            if (file.isFile()) {
                root = new JSONObject(p60.W(file));
            } else {
                root = new JSONObject().put("version", 1);
            }
            JSONArray gameArray = root.optJSONArray("games");
            if (gameArray == null) {
                gameArray = new JSONArray();
            }
            int capacity = i91.U(zo.r0(list));
            // Keyed by hash, so when the list holds one hash twice, the later GameConfig is the
            // one used to update an existing entry.
            LinkedHashMap gamesByHash = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                Object game = iterator.next();
                gamesByHash.put(((GameConfig) game).sha256, game);
            }

            HashSet written = new HashSet<>();
            JSONArray merged = new JSONArray();
            int length = gameArray.length();
            // First pass, in file order: entries whose sha256 is not in the list, including
            // non-object values, are copied through untouched; matching entries are rewritten in
            // place and their hash is noted in written, so each game keeps its position in the
            // file.
            for (int index = 0; index < length; index++) {
                JSONObject entry = gameArray.optJSONObject(index);
                String hash;
                if (entry != null) {
                    hash = entry.optString("sha256");
                } else {
                    hash = null;
                }

                GameConfig game = null;
                if (hash != null) {
                    game = (GameConfig) gamesByHash.get(hash);
                }

                if (game == null) {
                    merged.put(gameArray.get(index));
                } else {
                    written.add(game.sha256);
                    if (entry == null) {
                        u9.i("Required value was null.");
                        return;
                    }

                    writeGameJson(game, entry);
                    merged.put(entry);
                }
            }

            ArrayList added = new ArrayList<>();
            Iterator remaining = list.iterator();
            // Second pass appends only hashes not yet written, and written.add returns false for
            // repeats, so a new hash listed twice is appended once, from its first occurrence.
            // Example: the file holds A and B, and the list is B and C; the result is A, the
            // updated B, then a new C.
            while (remaining.hasNext()) {
                Object game = remaining.next();
                if (written.add(((GameConfig) game).sha256)) {
                    added.add(game);
                }
            }

            int size = added.size();
            for (int index = 0; index < size; index++) {
                GameConfig game = (GameConfig) added.get(index);
                JSONObject entry = new JSONObject();
                writeGameJson(game, entry);
                merged.put(entry);
            }

            String json = root.put("games", merged).toString(2);
            byte[] bytes = json.getBytes(mn.a);
            ps1.F(file, bytes);
            // Runs only after ps1.F returns, so a failed write leaves observers on the old list.
            // Observers get exactly the passed list, not the merged file, so games kept on disk
            // only from older entries are absent from the flow.
            this.gamesFlow.j(null, list);
        } catch (Throwable thrown) {
            // Any throwable, including checked JSON and I/O errors, propagates unchanged; the
            // throw keyword only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Imports a file already present at metadataFile, using destinationFile as the stored fileName
     * and as the source of the extension. The result is CopyFailed on low space or on I/O and
     * permission errors, Unidentified when no scan result comes back, and Imported otherwise.
     */
    public final ImportResult importFile(Uri configUri, String destinationFile, Long originalPathDisplayCheck,
            LinkedHashMap entriesMap, File metadataFile) {
        ImportResult failed = ImportResult.CopyFailed;
        File rootDir = (File) this.connection.a;
        int dot = z62.X(destinationFile);
        String extension;
        if (dot == -1) {
            extension = "";
        } else {
            extension = destinationFile.substring(dot + 1, destinationFile.length());
        }

        String lowerExtension = extension.toLowerCase(Locale.ROOT);
        // Keeps only the letters and digits of the lowercased extension, so "Sm-C!" becomes "smc".
        StringBuilder builder = new StringBuilder();
        int length = lowerExtension.length();
        for (int index = 0; index < length; index++) {
            char element = lowerExtension.charAt(index);
            if (Character.isLetterOrDigit(element)) {
                builder.append(element);
            }
        }

        String cleanExtension = z62.g0(builder.toString(), 8);
        String content = z62.e0(destinationFile, destinationFile).replace('/', '_');
        z62.g0(z62.W(content) ? "ROM" : content, 120);

        try {
            // Lets the catch below see the IOException that the Kotlin helpers do not declare.
            if (false) {
                throw new IOException();
            }
            // Requires at least 33554432 bytes (32 MiB) free on the root's filesystem before
            // anything moves; otherwise the source file is left untouched.
            if (new StatFs(rootDir.getPath()).getAvailableBytes() < 33554432L) {
                Log.w("NovaLibrary", "\u5bfc\u5165\u7a7a\u95f4\u4e0d\u8db3");
                return failed;
            }

            ScannedFile scanned = RomIdentifier.identify(metadataFile.getAbsolutePath());
            if (scanned == null) {
                return ImportResult.Unidentified;
            }

            String sha256 = scanned.sha256;
            GameConfig existing = (GameConfig) entriesMap.get(sha256);
            // The stored name is the hash plus "." and the cleaned extension, or the bare hash
            // when nothing survives the filter, so identical content always lands on the same
            // name.
            String storedName = sha256 + (cleanExtension.length() > 0 ? "." + cleanExtension : "");
            String stored;
            if (existing != null) {
                stored = existing.stored;
            } else {
                stored = null;
            }

            ImportResult imported = ImportResult.Imported;
            // The same content is already stored and present. The new file stays where it is, and
            // only a recycled entry changes, receiving a fresh recycleGeneration.
            if (stored != null) {
                if (new File(rootDir, existing.stored).isFile()) {
                    if (existing.recycled != null) {
                        entriesMap.put(sha256, GameConfig.copy(existing, null, null, null, 0L, null, null, null, null,
                                null, UUID.randomUUID(), 2047));
                    }

                    return imported;
                }
            }

            File target = new File(rootDir, storedName);
            // A file already at the target name is reused as is. Otherwise renameTo is tried
            // first, and p60.T is used when it returns false, as renameTo can do across
            // filesystems.
            if (!target.isFile() && !metadataFile.renameTo(target)) {
                p60.T(metadataFile, target);
            }

            GameConfig updated;
            // A known hash whose stored file is gone is copied with the new scan's system, title,
            // region and size and the new file and stored names; it gets a new recycleGeneration
            // only when it was recycled.
            if (existing != null) {
                updated = GameConfig.copy(existing, scanned.system, scanned.title, scanned.region, scanned.size,
                        destinationFile, storedName, null, null, null,
                        existing.recycled != null ? UUID.randomUUID() : null, 1921);
            } else {
                updated = createGame(scanned, destinationFile, storedName);
            }

            entriesMap.put(sha256, updated);
            return imported;
        } catch (IOException e) {
            Log.w("NovaLibrary", "\u5bfc\u5165\u5931\u8d25\uff1a" + e.getClass().getSimpleName());
            return failed;
        } catch (SecurityException e) {
            Log.w("NovaLibrary", "\u5bfc\u5165\u6743\u9650\u4e0d\u8db3\uff1a" + e.getClass().getSimpleName());
            return failed;
        }
    }

    public final List loadGames() {
        File file = this.libraryFile;
        List result = p40.d;
        if (!file.isFile()) {
            return result;
        }

        try {
            // A missing games array, a missing sha256 or fileName, or any other JSON error jumps
            // to the catch, so one bad entry discards the whole index rather than just that game.
            JSONArray gameArray = new JSONObject(p60.W(file)).getJSONArray("games");
            qm0 indices = v12.J(0, gameArray.length());
            ArrayList list = new ArrayList<>();
            Iterator iterator = indices.iterator();
            while (iterator.hasNext()) {
                JSONObject entry = gameArray.getJSONObject(((lm0) iterator).nextInt());
                // Entries whose system code is not recognised by RouteKey.fromCode are dropped
                // instead of failing the load.
                IndexedItem system = RouteKey.fromCode(entry.getInt("system"));
                GameConfig game = null;
                if (system != null) {
                    String sha256 = entry.getString("sha256");
                    String title = entry.optString("title");
                    // A title that is only a UUID falls back to the file's name.
                    if (((Pattern) UUID_PATTERN.e).matcher(title).matches()) {
                        String titleFileName = entry.getString("fileName");
                        title = z62.e0(titleFileName, titleFileName);
                    }

                    String region = entry.optString("region");
                    long size = entry.optLong("size");
                    String fileName = entry.getString("fileName");
                    String storedText = entry.optString("stored");
                    // optString yields an empty string for absent keys, so empty stored,
                    // customName, recycled and recycleGeneration values read back as null,
                    // matching writeGameJson, which removes those keys when they are null.
                    String stored = storedText.length() > 0 ? storedText : null;
                    long importedAt = entry.optLong("importedAt");
                    String customNameText = entry.optString("customName");
                    String customName = customNameText.length() > 0 ? customNameText : null;
                    Long lastUsedAt = entry.has("lastUsedAt") ? Long.valueOf(entry.getLong("lastUsedAt")) : null;
                    String recycledText = entry.optString("recycled");
                    String recycled = recycledText.length() > 0 ? recycledText : null;
                    String generationText = entry.optString("recycleGeneration");
                    if (generationText.length() <= 0) {
                        generationText = null;
                    }

                    UUID recycleGeneration = null;
                    // A malformed recycleGeneration is caught and wrapped in lu1, leaving the
                    // field null instead of failing the whole load.
                    if (generationText != null) {
                        Object parsed;
                        try {
                            parsed = UUID.fromString(generationText);
                        } catch (Throwable e) {
                            parsed = new lu1(e);
                        }

                        if (!(parsed instanceof lu1)) {
                            recycleGeneration = (UUID) parsed;
                        }
                    }

                    game = new GameConfig(sha256, system, title, region, size, fileName, stored, importedAt,
                            customName, lastUsedAt, recycled, recycleGeneration);
                }

                if (game != null) {
                    list.add(game);
                }
            }

            // Assigned only after every entry has parsed, so an exception part way through leaves
            // result at p40.d rather than a partial list.
            result = list;
        } catch (Exception e) {
            // Keep the unreadable index aside instead of overwriting it.
            File corrupt = new File(file.getParentFile(), "library.json.corrupt-" + System.currentTimeMillis());
            // The timestamp suffix keeps earlier corrupt copies apart; once the file is renamed,
            // the next saveGames finds no index and starts a fresh root.
            file.renameTo(corrupt);
            Log.e("NovaLibrary",
                    "\u6e38\u620f\u5e93\u7d22\u5f15\u635f\u574f\uff0c\u5df2\u53e6\u5b58\u4e3a " + corrupt.getName()
                    + " \u5e76\u4ece\u6258\u7ba1\u76ee\u5f55\u91cd\u5efa", e);
        }

        return result;
    }

    /**
     * Returns a file only when a stored name is set and names a regular file in the root;
     * otherwise it returns null, for example after the file was deleted on disk.
     */
    public final File getGameFile(GameConfig game) {
        String stored = game.stored;
        if (stored != null) {
            File file = new File((File) this.connection.a, stored);
            if (file.isFile()) {
                return file;
            }
        }
        return null;
    }

    // Rethrows checked exceptions from Kotlin code without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime and the original throwable
        // leaves here unchanged; no value is ever returned.
        throw (T) thrown;
    }
}
