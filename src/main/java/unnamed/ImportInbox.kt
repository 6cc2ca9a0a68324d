/*
 * Takes URIs from view and send intents, stages them against a shared byte budget held in quota,
 * copies each content source into a private per-item directory, and publishes progress through
 * state flows. fromIntent gathers at most 32 URIs and hashes the request. It reuses the previous
 * handle when quota confirms the same summary; otherwise createRequest stages the content URIs,
 * tells any registered waiter how many were accepted, and posts a message. importSource then
 * copies one staged item, growing its quota entry chunk by chunk; any failure records stats and
 * goes through discardStaged, which either releases the item's budget or keeps it reserved.
 * Signals on the conflated requests and results channels make busy be recomputed from
 * quota.hasPendingEntries.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import cn.taldelix.nova.NovaApplication
import cn.taldelix.nova.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ImportInbox(
    application: NovaApplication,
    val paths: Connection,
    val settings: GameLibrary,
    val repository: RomRepository,
    scope: CoroutineScope,
    val policy: SettingsPolicy,
) {
    val context: Context = application.applicationContext

    @JvmField val quota = StagedTextStore(0)

    /**
     * Keyed by staged item id. An entry is added only after a complete, length-checked copy, and
     * discardStaged removes it whether or not the disk cleanup succeeded.
     */
    val staged: ConcurrentHashMap<UUID, StagedFile> = ConcurrentHashMap<UUID, StagedFile>()

    /**
     * Keyed by request id. createRequest sets expectedCount once, and a second set fails its
     * check. importSource calls markDone in its finally block for every item of the request.
     */
    @JvmField val waiters: ConcurrentHashMap<UUID, ImportWaiter> = ConcurrentHashMap()

    /**
     * Conflated, so trySend never suspends, and several signals sent before the consumer runs
     * collapse into one recomputation of busy.
     */
    val requests: Channel<Unit> = Channel(Channel.CONFLATED)

    val results: Channel<Unit> = Channel(Channel.CONFLATED)

    val busy: MutableStateFlow<Boolean> = MutableStateFlow(false)

    @JvmField val busyFlow: ReadOnlyStateFlow<Boolean> = ReadOnlyStateFlow(this.busy)

    val messages: MutableStateFlow<ImportMessage?> = MutableStateFlow(null)

    @JvmField val messagesFlow: ReadOnlyStateFlow<ImportMessage?> = ReadOnlyStateFlow(this.messages)

    val stats: MutableStateFlow<StateInfo?> = MutableStateFlow(null)

    @JvmField val statsFlow: ReadOnlyStateFlow<StateInfo?> = ReadOnlyStateFlow(this.stats)

    /**
     * Two consumers, one per channel, each rereading quota rather than trusting the signal. The
     * requests loop runs on the IO dispatcher; the results loop runs on the scope's own
     * dispatcher.
     */
    init {
        scope.launch(Dispatchers.IO) {
            for (signal in requests) {
                busy.value = quota.hasPendingEntries()
            }
        }
        scope.launch {
            for (signal in results) {
                busy.value = quota.hasPendingEntries()
            }
        }
    }

    /**
     * Adds the three deltas to the current totals through Counters.add and appends sanitized
     * sample names. Existing samples come first, so once eight are held, new names are dropped.
     * For example, with 6 stored samples and 3 new names, the first 2 new names are kept.
     */
    fun recordStats(i: Int, i2: Int, i3: Int, str: List<String>) {
        val current = stats.value ?: StateInfo(0, 0, 0, emptyList())
        val imported = Counters.add(current.imported, i)
        val skipped = Counters.add(current.skipped, i2)
        val failed = Counters.add(current.failed, i3)
        val names = str.take(8).map { sanitizeName(it) }
        // Only the first eight sample names are kept
        val samples = (current.samples + names).take(8)
        stats.value = StateInfo(imported, skipped, failed, samples)
    }

    /**
     * Deletes the file, then its directory, but only when the file deletion worked; directory
     * deletion fails if anything is left inside. With a null file, deleted stays true and the
     * budget is released. A SecurityException counts as a failed deletion.
     */
    fun discardStaged(source: StagedItem, file: File?) {
        var deleted = true
        try {
            if (file != null) {
                if (file.exists()) {
                    deleted = file.delete()
                }
            }
            val parent = file?.parentFile
            if (deleted) {
                if (parent != null) {
                    if (parent.exists()) {
                        deleted = parent.delete()
                    }
                }
            }
        } catch (securityException: SecurityException) {
            deleted = false
        }
        // The in-memory entry goes away even when files remain on disk; only the quota entry
        // records the leftover.
        staged.remove(source.id)
        val stagedTextStore_another_name = quota
        val id = source.id
        // The size subtraction and the entry removal happen as one step for any code that also
        // locks quota. An id with no quota entry is left alone.
        synchronized(stagedTextStore_another_name) {
            (stagedTextStore_another_name.entries as MutableMap<UUID, StagedEntry>)[id]?.let {
                if (deleted) {
                    stagedTextStore_another_name.totalBytes -= it.size
                    (stagedTextStore_another_name.entries as MutableMap<UUID, StagedEntry>).remove(id)
                } else {
                    // Keep the budget reserved for files that could not be removed
                    it.state = RetentionState.RETAINED
                }
            }
        }
        // Logged only when something stayed on disk and its budget was therefore kept.
        if (deleted.not()) {
            Log.w(
                "NovaImportInbox",
                "\u79c1\u6709\u6682\u5b58\u6e05\u7406\u5931\u8d25\uff0c\u4fdd\u7559\u6536\u4ef6\u9884\u7b97\u81f3\u91cd\u542f"
            )
        }
    }

    /**
     * Returns null for any action other than VIEW, SEND or SEND_MULTIPLE. count tracks every URI
     * offered, including those past the cap of 32 kept in uris. For example, SEND_MULTIPLE with 40
     * stream URIs gives 32 kept and a count of 40.
     */
    fun fromIntent(intent: Intent, previous: ImportHandle?): ImportHandle? {
        val action = intent.action
        if (action != "android.intent.action.VIEW" && action != "android.intent.action.SEND" &&
            action != "android.intent.action.SEND_MULTIPLE"
        ) {
            return null
        }
        val uris = ArrayList<Uri>()
        val intentData = intent.data
        var count = 0
        if (intentData != null) {
            if (uris.size < 32) {
                uris.add(intentData)
            }
            count = Counters.add(0, 1)
        }
        if (action == "android.intent.action.SEND") {
            val parcelableExtra = intent.getParcelableExtra<Uri>("android.intent.extra.STREAM")
            if (parcelableExtra != null) {
                if (uris.size < 32) {
                    uris.add(parcelableExtra)
                }
                count = Counters.add(count, 1)
            }
        }
        if (action == "android.intent.action.SEND_MULTIPLE") {
            val parcelableArrayListExtra =
                intent.getParcelableArrayListExtra<Uri>("android.intent.extra.STREAM")
            if (parcelableArrayListExtra != null) {
                count = Counters.add(count, parcelableArrayListExtra.size)
                // Only fills the remaining room. Duplicates of the data URI are removed later by
                // distinct().
                val iterator = parcelableArrayListExtra.take(32 - uris.size).iterator()
                while (iterator.hasNext()) {
                    uris.add(iterator.next())
                }
            }
        }
        val clipData = intent.clipData
        if (clipData != null) {
            // A clip item whose URI is already collected is neither added nor counted.
            for (index in 0 until minOf(clipData.itemCount, 32)) {
                val uri = clipData.getItemAt(index).uri
                if (uri != null && uris.contains(uri).not()) {
                    if (uris.size < 32) {
                        uris.add(uri)
                    }
                    count = Counters.add(count, 1)
                }
            }
            val itemCount = clipData.itemCount
            // Items beyond the first 32 are all counted as offered, whether or not they repeat
            // earlier URIs.
            if (itemCount > 32) {
                count = Counters.add(count, itemCount - 32)
            }
        }
        // uris never exceeds 32, so createRequest's take(32).distinct() yields the same list and
        // this hash equals the handle's hash.
        val hash = computeHash(action, uris.distinct(), count)
        // Handing in the same intent again returns the previous handle without staging anything a
        // second time.
        if (previous != null && previous.hash == hash && quota.isSameSummary(hash, previous.requestId)) {
            return previous
        }
        return createRequest(UUID.randomUUID(), action, uris, count)
    }

    /**
     * i4 is the offered count from fromIntent. Non-content URIs count as unsupported, and offered
     * URIs beyond the kept list count as overflow. For example, an offered count of 40 with 32
     * kept gives an overflow of 8.
     */
    fun createRequest(
        uuid: UUID,
        str: String,
        list: List<Uri>,
        i4: Int,
    ): ImportHandle {
        val uris = list.take(32).distinct()
        val hash = computeHash(str, uris, i4)
        val contentUris = ArrayList<Uri>()
        for (uri in uris) {
            // A URI with a null scheme fails this test and is counted as unsupported.
            if (uri.scheme?.equals("content", ignoreCase = true) == true) {
                contentUris.add(uri)
            }
        }
        val unsupported = uris.size - contentUris.size
        var overflow = i4 - minOf(list.size, 32)
        if (overflow < 0) {
            overflow = 0
        }
        val stagedTextStore_another_name = quota
        val uriStrings = contentUris.map { it.toString() }
        val stageResult = stagedTextStore_another_name.stageText(uuid, hash, uriStrings)
        // The waiter's expected count is set under its monitor, and its semaphore is released only
        // when isComplete reports true. An accepted value outside 0..64 throws.
        val importWaiter = waiters[uuid]
        if (importWaiter != null) {
            val accepted = stageResult.accepted
            require(accepted in 0..64)
            val ready = synchronized(importWaiter) {
                check(importWaiter.expectedCount == null)
                importWaiter.expectedCount = accepted
                importWaiter.isComplete()
            }
            if (ready) {
                importWaiter.signal.release()
            }
        }
        // A mutated staging result only posts a warning and returns, with no stats, no busy update
        // and no channel signals.
        if (stageResult.mutated) {
            messages.value = ImportMessage(
                UUID.randomUUID(),
                R.string.warn_import_inbox_mutation,
                0
            )
            return ImportHandle(hash, uuid)
        }
        val rejected = Counters.add(
            Counters.add(unsupported, overflow),
            stageResult.rejected
        )
        // Nothing was rejected and there was at least one URI. The private-staging variant of the
        // message is chosen when policy.get() is false and the privateStaging preference is on.
        if (rejected <= 0 && uris.isNotEmpty()) {
            var i3 = R.string.warn_import_inbox_full
            if (!policy.get() && settings.preferences.privateStaging.value) {
                i3 = R.string.warn_import_inbox_private_staging_full
            }
            messages.value = ImportMessage(UUID.randomUUID(), i3, stageResult.accepted)
        } else {
            // An empty URI list counts as one failure. If nothing was unsupported, the rejection
            // came from overflow or staging, so the round-limit message is used instead.
            val i = if (uris.isEmpty()) 1 else rejected
            recordStats(0, 0, i, emptyList())
            var messageRes = R.string.warn_import_inbox_unsupported
            if (unsupported <= 0 && uris.isNotEmpty()) {
                messageRes = R.string.warn_import_inbox_round_limit
            }
            messages.value = ImportMessage(UUID.randomUUID(), messageRes, 0)
        }
        // busy is set right away, and both channels are still signaled so the consumers reread
        // quota.
        busy.value = quota.hasPendingEntries()
        requests.trySend(Unit)
        results.trySend(Unit)
        return ImportHandle(hash, uuid)
    }

    /**
     * Must run once per staged item. mkdirs returns false for an existing directory, so a repeated
     * id fails with IOException. Every outcome ends in markDone on the request's waiter.
     */
    suspend fun importSource(source: StagedItem) {
        var file: File? = null
        try {
            try {
                val uri = Uri.parse(source.uri)
                // Matches sanitizeName's fallback when the provider gives no display name.
                var str = "ROM"
                var align: Long? = null
                try {
                    val query = context.contentResolver.query(
                        uri,
                        arrayOf("_display_name", "_size"),
                        null,
                        null,
                        null
                    )
                    query?.use { cursor ->
                        if (cursor.moveToFirst()) {
                            if (!cursor.isNull(0)) {
                                str = sanitizeName(cursor.getString(0))
                            }
                            if (!cursor.isNull(1)) {
                                val j = cursor.getLong(1)
                                // A negative size is treated as unknown, like a null column.
                                if (j >= 0) {
                                    align = j
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    Log.w("NovaImportInbox", "\u8bfb\u53d6\u5bfc\u5165\u5143\u6570\u636e\u5931\u8d25\uff1a${e.javaClass.simpleName}")
                }
                // A null declared size skips both the upfront limit and the final length
                // comparison.
                val c = align
                // Sources declaring more than 64 MiB are rejected up front
                if (c != null && c > 67108864L) {
                    throw StagingRejected()
                }
                val file2 = File(File(paths.baseDir as File, "inbox"), source.id.toString())
                if (!file2.mkdirs()) {
                    throw IOException("\u65e0\u6cd5\u5efa\u7acb\u79c1\u6709\u6682\u5b58\u76ee\u5f55")
                }
                // The name has passed sanitizeName, so it holds no path separators and cannot
                // leave the item's directory.
                val file3 = File(file2, str)
                file = file3
                if (file3.createNewFile().not()) {
                    throw IOException("\u79c1\u6709\u6682\u5b58\u6587\u4ef6\u5df2\u5b58\u5728")
                }
                val inputStreamOpenInputStream =
                    context.contentResolver.openInputStream(uri)
                        ?: throw IOException("\u6765\u6e90\u4e0d\u53ef\u8bfb")
                val total = inputStreamOpenInputStream.use { input ->
                    FileOutputStream(file3).use { fileOutputStream ->
                        val byteArray0 = ByteArray(65536)
                        var written = 0L
                        var stalls = 0
                        while (true) {
                            val i = input.read(byteArray0)
                            if (i < 0) {
                                break
                            }
                            if (i == 0) {
                                // Give up after more than three empty reads in a row
                                stalls++
                                if (stalls > 3) {
                                    throw IOException("\u6765\u6e90\u8bfb\u53d6\u505c\u6ede")
                                }
                                continue
                            }
                            // The budget is reserved before bytes are written, so a refused chunk
                            // never reaches disk. The partial file and its reserved bytes are
                            // handled by discardStaged in the catch block.
                            if (!quota.tryGrow(source.id, i)) {
                                throw StagingRejected()
                            }
                            // Reset only after a non-empty read, so stalls counts consecutive
                            // empty reads.
                            stalls = 0
                            fileOutputStream.write(byteArray0, 0, i)
                            written += i
                        }
                        // Syncs the data to storage before the length check and before the item is
                        // marked staged.
                        fileOutputStream.fd.sync()
                        written
                    }
                }
                // For example, a declared size of 1000 with 900 bytes copied throws, and the item
                // is recorded as failed.
                if (c != null && c != total) {
                    throw IOException("\u6682\u5b58\u957f\u5ea6\u4e0d\u7b26")
                }
                staged[source.id] = StagedFile(file3, str, total)
                quota.markStaged(source.id)
                results.trySend(Unit)
            } catch (exception: Exception) {
                Log.w(
                    "NovaImportInbox",
                    "\u6682\u5b58\u5931\u8d25\uff1a${exception.javaClass.simpleName}"
                )
                try {
                    withContext(Dispatchers.Main.immediate) {
                        // file is still null when the failure happened before a name was chosen,
                        // such as an oversize rejection, so no sample name is recorded.
                        val names = listOfNotNull(file?.name)
                        // A quota or size rejection counts as skipped; any other exception counts
                        // as failed.
                        if (exception is StagingRejected) {
                            recordStats(0, 1, 0, names)
                        } else {
                            recordStats(0, 0, 1, names)
                        }
                    }
                } finally {
                    // NonCancellable lets the cleanup and budget release finish even if the
                    // calling coroutine has been cancelled.
                    withContext(NonCancellable + Dispatchers.IO) {
                        discardStaged(source, file)
                    }
                }
            }
        } finally {
            waiters[source.requestId]?.markDone()
        }
    }

    companion object {
        /**
         * Turns a display name into a safe file name: path separators and control
         * characters become '_', the result is trimmed, capped at 128 characters and
         * 180 UTF-8 bytes, and falls back to "ROM" when nothing usable is left.
         */
        @JvmStatic
        fun sanitizeName(name: String): String {
            val name2: String = name.take(128).map { ch ->
                if (ch == '/' || ch == '\\' || Character.isISOControl(ch)) '_' else ch
            }.joinToString("").trim()
            // Shortens the prefix one character at a time until it fits in 180 UTF-8 bytes. For
            // example, 100 three-byte characters (300 bytes) end with i at 60.
            var i: Int = name2.length
            while (i > 0) {
                if (name2.substring(0, i).toByteArray(Charsets.UTF_8).size <= 180) {
                    break
                }
                i--
            }
            // Drops a high surrogate left at the cut so a surrogate pair is never split.
            val end = if (i > 0 && name2[i - 1].isHighSurrogate()) i - 1 else i
            val name3 = name2.substring(0, end)
            // Names that are empty or mean a directory fall back to the default.
            if (name3.length <= 0 || name3 == "." || name3 == "..") {
                return "ROM"
            }
            return name3
        }

        /** Hex SHA-256 over the action, the count and the first 32 URIs. */
        @JvmStatic
        fun computeHash(
            str: String,
            list: List<Uri>,
            i: Int,
        ): String {
            val messageDigest = MessageDigest.getInstance("SHA-256")
            updateDigest(messageDigest, str)
            // Including the count makes the same URIs with different offered counts hash
            // differently.
            updateDigest(messageDigest, i.toString())
            for (u in list.take(32)) {
                val uri = u.toString()
                // The full length is hashed before the text truncated to 8192 characters, so long
                // URIs sharing a prefix but differing in length still differ.
                updateDigest(messageDigest, uri.length.toString())
                updateDigest(
                    messageDigest,
                    uri.take(8192)
                )
            }
            val b = messageDigest.digest()
            // Lowercase hex, two digits per byte, 64 characters in all.
            return b.joinToString(separator = "") { byte -> String.format("%02x", byte) }
        }

        /** Feeds the UTF-8 bytes of [str] prefixed with their length. */
        @JvmStatic
        fun updateDigest(
            messageDigest: MessageDigest,
            str: String,
        ) {
            val bytes = str.toByteArray(Charsets.UTF_8)
            // A 4-byte big-endian length prefix keeps field boundaries unambiguous, so "ab"
            // followed by "c" digests differently from "a" followed by "bc".
            messageDigest.update(
                ByteBuffer.allocate(4).putInt(bytes.size).array()
            )
            messageDigest.update(bytes)
        }
    }
}
