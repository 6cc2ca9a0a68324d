/*
 * A single class serves many unrelated roles, each set up by a constructor that stores a byte tag
 * and a matching payload object. Every method casts payload to the type it needs, so calling it on
 * an instance built for another role throws ClassCastException. The cheat role reads a JSON file
 * keyed by group name, sends enabled codes to a native session, disables the ones it rejects and
 * writes the file back. Other roles drive canvas transforms from packed float pairs, write packed
 * units into a Parcel, keep a set of layout nodes, carry pointer-down state across input batches
 * and issue strictly increasing session tickets from a stored host record.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.util.Log
import android.widget.Magnifier
import androidx.profileinstaller.ProfileInstallReceiver
import cn.taldelix.nova.core.NativeBridge
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.util.Arrays
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReadWriteLock

/**
 * The interface overrides below are each meaningful only for the tag whose constructor set up the
 * payload they cast to.
 */
class SaveStore : FileStore, ProcessInfo, Dependency {
    /**
     * Fixed role selector; after construction only toString and runStep branch on it, while every
     * other method relies on the payload's runtime type.
     */
    @JvmField
    val tag: Byte

    /**
     * Role-specific object chosen by the constructor; it is a var, but no method here ever
     * reassigns it.
     */
    @JvmField
    var payload: Any?

    constructor(b: Byte) {
        tag = b
        // Builds a fresh payload for the tag, and any tag not listed gets a ValueHolder that
        // refers back to this instance. For example, tag 16 gives an AtomicBoolean that starts
        // true, which clearFlag later sets to false.
        payload = when (b.toInt()) {
            9 -> LayoutNodes(NodeOrdering.DEFAULT)
            16 -> AtomicBoolean(true)
            21 -> {
                val tracker = ScopeTracker()
                // If the tracker is not enabled and already frozen, it is being entered a second
                // time, which is reported. Its entries are then cleared and it is frozen, so a
                // later repeat is detected.
                if (!tracker.enabled) {
                    if (tracker.frozen) {
                        SafeLog.report("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    tracker.clearEntries()
                    tracker.frozen = true
                }
                tracker
            }
            22 -> {
                // The copy-on-write list lets listeners be iterated while others are added or
                // removed.
                val listeners = CopyOnWriteArrayList<Any>()
                HashMap<Any, Any>()
                listeners
            }
            25 -> LongKeyedTable()
            29 -> StateFactory.stateOf(false)
            else -> ValueHolder(this)
        }
    }

    /**
     * Wraps an object built elsewhere under any tag; this is the only way a Parcel,
     * DrawingContext, Magnifier or lease payload gets in.
     */
    constructor(o: Any?, b: Byte) {
        tag = b
        payload = o
    }

    constructor(file: File) {
        // Tag 0 role: an identity store that reads and writes through ValueHolderFile with the
        // default RecordSerializer. nextTicket depends on this wiring.
        tag = 0
        val storage = ValueHolderFile(file)
        val serializer = RecordSerializer.DEFAULT
        val store = InstallIdentityStore()
        store.storage = storage
        store.serializer = serializer
        payload = store
    }

    constructor(paths: StoragePaths) {
        tag = 5
        // Tag 5 role: the cheats file inside the base directory, shared by every cheat method. The
        // file need not exist yet, because readCheatsFile checks isFile first.
        payload = File(paths.baseDir as File, "cheats.json")
    }

    constructor(modes: IntArray, times: FloatArray, values: Array<FloatArray>) {
        tag = 3
        // Builds one segment group per interval between consecutive times, so 3 times give 2
        // groups. modes needs at least that many entries, and values needs one array per time.
        val count = times.size - 1
        val arcs = arrayOfNulls<Array<ArcSegment?>>(count)
        var lastMode = 1
        var mode = 1
        for (index in 0 until count) {
            // Mode codes map as follows: 0 becomes 3; 1 and 2 pass through and are remembered; 3
            // alternates starting from 1, so its first use gives 2 and its next gives 1; 4 and 5
            // pass through. Any other code keeps the previous interval's mode, starting from 1.
            when (modes[index]) {
                0 -> mode = 3
                1 -> {
                    lastMode = 1
                    mode = lastMode
                }
                2 -> {
                    lastMode = 2
                    mode = lastMode
                }
                3 -> {
                    // Alternates between the two arc directions
                    lastMode = if (lastMode != 1) 1 else 2
                    mode = lastMode
                }
                4 -> mode = 4
                5 -> mode = 5
            }
            val start = values[index]
            val end = values[index + 1]
            val startTime = times[index]
            val endTime = times[index + 1]
            // Values are read as (x, y) pairs, so 4 values give 2 segments. Each segment uses the
            // same pair index in the start and end arrays.
            val segmentCount = start.size % 2 + start.size / 2
            val segments = arrayOfNulls<ArcSegment>(segmentCount)
            for (segment in 0 until segmentCount) {
                val x = segment * 2
                val y = x + 1
                segments[segment] = ArcSegment(mode, startTime, endTime, start[x], start[y], end[x], end[y])
            }
            arcs[index] = segments
        }
        payload = arcs
    }

    constructor(s: String) {
        tag = 17
        // Tag 17 role: a builder named by s, with four 24f dimensions and the remaining defaults;
        // drawInto appends paths to it.
        payload = SaveStoreInit(s, 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
    }

    constructor(b: Byte, z: Boolean) {
        tag = b
        // Tag-only instance with a null payload. findSessionId is the one method that accepts this
        // and then returns null; the others throw on the cast.
        payload = null
    }

    constructor(context: Context) {
        tag = 12
        // Keeps the application context instead of the one passed in, so the instance never holds
        // a shorter-lived context such as an Activity.
        payload = context.applicationContext
    }

    /**
     * Turns off the tag 16 flag for good, since nothing here sets it back to true.
     */
    fun clearFlag() {
        (payload as AtomicBoolean).set(false)
    }

    /**
     * Rotates, despite the name, by amount about the pivot. The pivot packs the x float bits in
     * its high 32 bits and y in its low 32. Translating there, rotating, and translating back by
     * (-x, -y) keeps the pivot point fixed.
     */
    fun scaleAtPivot(pivot: Long, amount: Float) {
        val canvas = (payload as DrawingContext).canvas()
        canvas.translate(java.lang.Float.intBitsToFloat((pivot shr 32).toInt()), java.lang.Float.intBitsToFloat((pivot and 0xffffffffL).toInt()))
        canvas.rotate(amount)
        canvas.translate(-java.lang.Float.intBitsToFloat((pivot shr 32).toInt()), -java.lang.Float.intBitsToFloat((pivot and 0xffffffffL).toInt()))
    }

    /**
     * Replaces group s with the given cheats, or drops the key when the list is empty, then
     * rewrites the whole file as JSON indented by two spaces. A missing or unparsable file starts
     * from an empty object, so only this group survives. It shares the instance lock with
     * loadCheats.
     */
    @Synchronized
    fun saveCheatGroup(s: String, list: ArrayList<Cheat>) {
        val obj = readCheatsFile()
        if (list.isEmpty()) {
            obj.remove(s)
        } else {
            val jsonArray = JSONArray()
            for (cheat in list) {
                // Writes the same four keys that loadCheats reads back.
                jsonArray.put(JSONObject().put("id", cheat.id).put("name", cheat.name).put("code", cheat.code).put("enabled", cheat.enabled))
            }
            obj.put(s, jsonArray)
        }
        val file = payload as File
        val text = obj.toString(2)
        val bytes = text.toByteArray(TextEncodings.standard)
        RuntimeUtils.writeBytes(file, bytes)
    }

    /**
     * Scales the canvas about the packed pivot, using the same translate-and-back pattern as
     * scaleAtPivot. For example, (2, 2) at (10, 20) leaves that point in place and doubles
     * distances from it.
     */
    fun translatePivot(scaleX: Float, scaleY: Float, pivot: Long) {
        val canvas = (payload as DrawingContext).canvas()
        canvas.translate(java.lang.Float.intBitsToFloat((pivot shr 32).toInt()), java.lang.Float.intBitsToFloat((pivot and 0xffffffffL).toInt()))
        canvas.scale(scaleX, scaleY)
        canvas.translate(-java.lang.Float.intBitsToFloat((pivot shr 32).toInt()), -java.lang.Float.intBitsToFloat((pivot and 0xffffffffL).toInt()))
    }

    /**
     * Measures every item on line i of the span layout and returns the results in line order. The
     * cached layout is used when hasCachedLayout is set, otherwise layoutState is read. With no
     * layout, the list is empty.
     */
    fun buildItemList(i: Int): ArrayList<Any?> {
        val arrayList = ArrayList<Any?>()
        val holder = payload as Holder2
        val snapshot = SnapshotOps.current()
        val observer: ValueTransform? = snapshot?.readObserver()
        // Read observation for the current snapshot is suspended while this block reads state. The
        // finally block restores the previous observer even if measuring throws.
        val previous = SnapshotOps.makeNonObservable(snapshot)
        try {
            val layout: LayoutConfigLayout? = if (holder.hasCachedLayout) holder.cachedLayout else holder.layoutState.getValue() as LayoutConfigLayout?
            if (layout != null) {
                val ref = CounterRef()
                // One counter, starting at 1, is shared by every item factory built for this line.
                ref.count = 1

                val lineItems = layout.spanLayout.lineItems(i) as List<KeyValuePair<*, *>>
                val size = lineItems.size
                for (index in 0..<size) {
                    val pair = lineItems[index]
                    val measurer = holder.measurer
                    // Each pair holds the item index first and its constraints second.
                    val intValue = (pair.first as Number).toInt()
                    val constraints = (pair.second as Constraints4).value
                    val batch = Holder2.defaultBatch
                    arrayList.add(
                        measurer.measureItem(
                            intValue,
                            constraints,
                            false,
                            LineItemFactory(
                                null,
                                ref,
                                lineItems,
                                i,
                                layout
                            )
                        )
                    )
                }
            }

            return arrayList
        } finally {
            SnapshotOps.restore(snapshot, previous, observer)
        }
    }

    fun translateBy(dx: Float, dy: Float) {
        (payload as DrawingContext).canvas().translate(dx, dy)
    }

    override fun initEmojiCompat(factory: ContentFactory?) {
        // A pool of at most one thread with zero core threads and core timeout allowed. The worker
        // exits after 15 idle seconds, so no thread lingers once the task ends.
        val emojiThreadFactory = PriorityThreadFactory("EmojiCompatInitializer")
        val deque = LinkedBlockingDeque<Runnable>()
        val unit = TimeUnit.SECONDS

        val threadPoolExecutor = ThreadPoolExecutor(0, 1, 15L, unit, deque, emojiThreadFactory)
        threadPoolExecutor.allowCoreThreadTimeOut(true)
        threadPoolExecutor.execute(EmojiInitTask(this, factory, threadPoolExecutor, 2.toByte()))
    }

    // Hand-written continuation: the resumable interface here is not Kotlin's own
    override fun runStep(n: SuspendAction?, su: Resumable?): Any? {
        // Tag 27 forwards to the wrapped SignalWrapperImpl and always reports suspension.
        // Otherwise this runs a two-state machine around the payload block: state 0 wraps
        // collector n and invokes the block, and state 1 resumes after the block suspended.
        val suspended: Any? = SuspendMarkers.COROUTINE_SUSPENDED
        if (this.tag.toInt() == 27) {
            (this.payload as SignalWrapperImpl).collect(n, su)
            return suspended
        }
        var continuation: CollectContinuation? = null
        if (su is CollectContinuation) {
            val label = su.label
            // A high bit set in an incoming frame's label marks this call's own frame being
            // re-entered, so the bit is cleared and the frame reused. Any other continuation gets
            // a new frame that wraps it.
            if ((label and Int.MIN_VALUE) != 0) {
                su.label = label - Int.MIN_VALUE
                continuation = su
            }
        }
        if (continuation == null) {
            continuation = CollectContinuation(this, su)
        }
        val result = continuation.result
        val label = continuation.label
        val unit = UnitValue.INSTANCE
        val collector: ReleasableCollector
        // Only labels 0 and 1 are valid. On resume, the stored collector is released if the result
        // carries a failure, and the failure is then rethrown.
        if (label != 0) {
            if (label != 1) {
                Log2.stateError("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            collector = continuation.collector
            try {
                RuntimeUtils.throwOnFailure(result)
            } catch (error: Throwable) {
                collector.release()
                throw error
            }
        } else {
            RuntimeUtils.throwOnFailure(result)
            val checked = CheckedCollector(n, continuation.context)
            val outcome = try {
                // The collector and label are stored before invoking, so a suspended block resumes
                // into state 1 with the collector available to release.
                continuation.collector = checked
                continuation.label = 1
                val returned = (this.payload as ComposableFunction2).invokeWithScope(checked, continuation)
                // A non-suspending return is normalized to Unit, so only the suspension marker
                // needs special handling.
                if (returned !== suspended) unit else returned
            } catch (error: Throwable) {
                checked.release()
                throw error
            }
            if (outcome === suspended) {
                return suspended
            }
            collector = checked
        }
        // Reached on both non-suspending paths, so the collector is released exactly once per
        // completed run.
        collector.release()
        return unit
    }

    override fun derive(context: ElementChain?, i: Int, overflow: OverflowPolicy?): Dependency {
        // Delegates to SharedInternals.fuse, passing this instance with the context, i and the
        // overflow policy.
        return SharedInternals.fuse(this, context, i, overflow)
    }

    override fun computeOffset(bounds: LayoutDirectionHolder, l: Long, direction: Listener?, l1: Long): Long {
        // The supplied value packs an integer offset with x in the high 32 bits and y in the low
        // 32. For example, offset x 5 with bounds.left 100 starts the x fit at 105. The x axis
        // uses the Ltr flag from direction, while y always passes true.
        val a = ((payload as ValueSupplier).get() as FloatEquality).packedValue
        val j = LayoutNodeUtils.fitPosition(bounds.left + (a shr 32).toInt(), (l1 shr 32).toInt(), (l shr 32).toInt(), direction == Listener.Ltr)
        // Repacks the fitted x into the high 32 bits and y into the low 32.
        return (LayoutNodeUtils.fitPosition(bounds.top + (a and 0xffffffffL).toInt(), (l1 and 0xffffffffL).toInt(), (l and 0xffffffffL).toInt(), true).toLong() and 0xffffffffL) or (j.toLong() shl 32)
    }

    override fun logCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun reportResult(i: Int, o: Any?) {
        // Maps an installer result code to its constant name; any unlisted code logs an empty
        // message.
        val s = when (i) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6, 7 and 8 are logged as errors with o as the throwable, and all other codes as
        // debug. Either way, the code is then handed to the receiver.
        if (i == 6 || i == 7 || i == 8) {
            Log.e("ProfileInstaller", s, o as Throwable?)
        } else {
            Log.d("ProfileInstaller", s)
        }
        (payload as ProfileInstallReceiver).setResultCode(i)
    }

    fun addNode(node: Icons) {
        // Only attached nodes are expected; an unattached one triggers Checks.reportFailure before
        // the add is attempted.
        if (!node.isAttached()) {
            Checks.reportFailure("DepthSortedSet.add called on an unattached node")
        }
        (payload as LayoutNodes).add(node)
    }

    fun onEvent(i: Int, t: ActionHandler2?, s: String?, bundle: Bundle?) {
    }

    /**
     * Loads group s and sends the codes of enabled cheats to the native session, which returns
     * ints read as indexes into that enabled list. Cheats at those indexes are disabled, the group
     * is saved, and the updated list is returned. For example, enabled [a, b, c] with result [1]
     * disables only b. When nothing fails, the file is left untouched.
     */
    fun applyCheats(s: String, v: PreviewSession): List<Cheat> {
        val list = loadCheats(s)
        val enabledCheats = ArrayList<Cheat>()
        for (cheat in list) {
            if (cheat.enabled) {
                enabledCheats.add(cheat)
            }
        }
        // Codes keep the order of enabledCheats, which is what lets the returned indexes line up
        // with it.
        val codes = ArrayList<String>(IterableSizes.sizeOrDefault(enabledCheats))
        for (cheat in enabledCheats) {
            codes.add(cheat.code)
        }
        val nativeSetCheats: IntArray = NativeBridge.nativeSetCheats(v.sessionHandle(), codes.toTypedArray())
        // Wraps the native array as a list, with shortcuts for empty and single results.
        val failedIndexes: List<*> = when (nativeSetCheats.size) {
            0 -> EmptyItems.INSTANCE as List<*>
            1 -> ListOfInts.single(nativeSetCheats[0]) as List<*>
            else -> {
                val boxed = ArrayList<Int>(nativeSetCheats.size)
                for (value in nativeSetCheats) {
                    boxed.add(value)
                }
                boxed
            }
        }
        val set = CollectionOps.toSet(failedIndexes)
        if (set.isEmpty()) {
            return list
        }
        val failedIds = ArrayList<String>()
        for (index in set as Iterable<*>) {
            // Indexes outside the enabled list give null and are skipped, as are cheats without an
            // id.
            val failed = CollectionOps.getOrNull((index as Number).toInt(), enabledCheats) as Cheat?
            val id: String? = failed?.id
            if (id != null) {
                failedIds.add(id)
            }
        }
        val failedIdSet = CollectionOps.toSet(failedIds)
        val updated = ArrayList<Cheat>(IterableSizes.sizeOrDefault(list))
        for (cheat in list) {
            var item = cheat
            // Matching is by id, so every cheat sharing a failed id is disabled, including ones
            // that were not enabled. The copy keeps the cheat but with enabled false.
            if (failedIdSet.contains(item.id)) {
                item = Cheat.copyOf(item, null, null, false, 7)
            }
            updated.add(item)
        }
        saveCheatGroup(s, updated)
        return updated
    }

    /**
     * Returns the empty list when group s is missing or is not an array. A missing or empty id
     * gets a random UUID that is not written back, so it changes on every load until the group is
     * saved. Missing name and code become empty strings, and a missing enabled flag means true.
     */
    @Synchronized
    fun loadCheats(s: String): List<Cheat> {
        val array = readCheatsFile().optJSONArray(s) ?: return EmptyItems.INSTANCE as List<Cheat>
        val range = Ranges.until(0, array.length())
        val cheats = ArrayList<Cheat>(IterableSizes.sizeOrDefault(range))
        val iterator = range.iterator()
        // Walks the indexes from 0 up to the array length.
        while ((iterator as ProgressionIterator).hasMore) {
            val jsonObject = array.getJSONObject((iterator as IntCursor).nextInt())
            var id = jsonObject.optString("id")
            if (id.length == 0) {
                id = UUID.randomUUID().toString()
            }
            val name = jsonObject.optString("name")
            val code = jsonObject.optString("code")
            val optBoolean = jsonObject.optBoolean("enabled", true)
            cheats.add(
                Cheat(id, name, code, optBoolean)
            )
        }
        return cheats
    }

    fun findSlot(i: Int): ActionHandler2? {
        return null
    }

    fun checkSource() {
        (payload as SourceRef).javaClass
    }

    fun writeTag(b: Byte) {
        (payload as Parcel).writeByte(b)
    }

    fun writeScalar(f: Float) {
        (payload as Parcel).writeFloat(f)
    }

    /**
     * Writes a one-byte unit type: 0, 1 or 2 for the types 0, 1 shl 32 and 2 shl 32, with any
     * other type also written as 0.
     */
    fun writePacked(l: Long) {
        val type = PackedUnits.typeOf(l)
        writeTag(
            when {
                UnitTypeCompare.isSame(type, 0L) -> 0
                UnitTypeCompare.isSame(type, 4294967296L) -> 1
                UnitTypeCompare.isSame(type, 8589934592L) -> 2
                else -> 0
            }.toByte()
        )

        // The float scalar follows only when the type is not 0, so a reader must check the type
        // byte before reading a float.
        if (!UnitTypeCompare.isSame(PackedUnits.typeOf(l), 0L)) {
            writeScalar(PackedUnits.scalarOf(l))
        }
    }

    fun drawInto(pathContent: ValueTransform) {
        // Invokes pathContent on a fresh PathNodeBuilder, then adds its nodes as one path to the
        // tag 17 builder with a solid fill of Palette.base.
        val builder = payload as SaveStoreInit
        val fill = SolidPaint(Palette.base)
        val fillType = PathDefaults.fillType
        val pathBuilder = PathNodeBuilder()
        pathContent.invoke(pathBuilder)
        SaveStoreInit.addPath(builder, pathBuilder.nodes, 0, fill, null, 0.0f, 0, 0)
    }

    fun findItem(i: Int): ActionHandler2? {
        return null
    }

    /**
     * Returns a state that starts false and is set through LoadCallback. A loader already in
     * loadState 1 returns a constant true state at once.
     */
    fun requestPermit(): ReadableState {
        val loader = EmojiLoader.get()

        if (loader.loadState() == 1) {
            return ConstantState(true)
        }

        val state = StateFactory.stateOf(false)
        val callback = LoadCallback(state, this)

        (loader.lock as ReadWriteLock).writeLock().lock()

        try {
            // Under the write lock, a loader in state 1 or 2 gets the callback posted to its
            // handler with the current state; otherwise the callback is queued. Holding the lock
            // keeps the check and the queueing atomic against state changes.
            if (loader.state.toInt() == 1 || loader.state.toInt() == 2) {
                val handler = loader.handler
                val currentState = loader.state
                val list = Arrays.asList(callback)
                handler.post(CallbackDispatch(list, currentState, null))
            } else {
                loader.callbacks.add(callback)
            }
        } finally {
            (loader.lock as ReadWriteLock).writeLock().unlock()
        }

        return state
    }

    fun getMagnifierSize(): Long {
        val magnifier = payload as Magnifier
        // Packs the width in the high 32 bits and the height in the low 32. For example, 100 by 48
        // gives (100 shl 32) or 48.
        return (magnifier.width.toLong() shl 32) or (magnifier.height.toLong() and 0xffffffffL)
    }

    /**
     * Shrinks the drawing size by insets and moves the canvas origin by (left, top). For example,
     * a size of 100 by 80 with insets 10, 5, 10, 5 gives 80 by 70.
     */
    fun updateBounds(left: Float, top: Float, right: Float, bottom: Float) {
        val context = payload as DrawingContext
        val canvas = context.canvas()
        val width = java.lang.Float.intBitsToFloat((context.size() shr 32).toInt()) - (right + left)
        val height = java.lang.Float.intBitsToFloat((context.size() and 0xffffffffL).toInt()) - (bottom + top)
        val size =
            java.lang.Float.floatToRawIntBits(width)
                .toLong() shl 32 or (java.lang.Float.floatToRawIntBits(height).toLong() and 0xffffffffL)
        // The negated >= tests report negative sizes and also catch NaN.
        if (!(java.lang.Float.intBitsToFloat((size shr 32).toInt()) >= 0.0f) || !(java.lang.Float.intBitsToFloat((size and 0xffffffffL).toInt()) >= 0.0f)) {
            Requirements.reportViolation("Width and height must be greater than or equal to zero")
        }
        context.setSize(size)
        canvas.translate(left, top)
    }

    override fun toString(): String {
        when (this.tag.toInt()) {
            9 -> return (payload as LayoutNodes).toString()
            else -> return super.toString()
        }
    }

    /**
     * Issues a session sequence equal to the current wall-clock second, or one more than the
     * stored last value when the clock has not moved past it. For example, stored 1000 with now
     * 990 gives 1001, while stored 1000 with now 1500 gives 1500. A clock before the epoch reports
     * an argument error and returns null.
     */
    @Throws(IOException::class)
    fun nextTicket(): SessionTicket? {
        TagBox.prepare()
        val currentTimeMillis = System.currentTimeMillis()
        val base = 0L
        if (currentTimeMillis >= 0L) {
            val store = payload as InstallIdentityStore
            val seconds = currentTimeMillis / 1000L
            // The read, check and write happen under the store's monitor, so concurrent callers
            // never receive the same value.
            val ticket = synchronized(store) {
                if (seconds < 0L || seconds == Long.MAX_VALUE) {
                    throw IOException("开房墙钟秒值非法或已耗尽")
                }
                val record: HostRecord = store.read()
                val last = record.lastStartSec
                // Refuses a stored value at Long.MAX_VALUE minus 1 or above, so that last + 1
                // cannot overflow.
                if (last != null && last >= 9223372036854775806L) {
                    throw IOException("开房会话序号已耗尽")
                }
                val max = Math.max(seconds, if (last != null) last + 1L else base)
                // A result equal to Long.MAX_VALUE is refused, so the stored value can still be
                // incremented on the next call.
                if (max == Long.MAX_VALUE) {
                    throw IOException("开房会话序号已耗尽")
                }
                val sessionId: UUID = record.sessionId
                // The session id is kept, and only the last start second is replaced.
                store.write(HostRecord(sessionId, max))
                SessionTicket(max, sessionId)
            }
            return ticket
        }
        Log2.argumentError("系统墙钟早于Unix纪元")
        return null
    }

    fun onTransact(i: Int, i1: Int, bundle: Bundle?): Boolean {
        return false
    }

    /**
     * Pairs each raw pointer sample with its previous state. The payload table remembers, per
     * pointer id, the uptime, screen position and down flag of its last down sample.
     */
    fun mapTransitions(batch: InputEventBatch, surface: RenderSurface): RouteUpdateResult {
        val previous = payload as LongKeyedTable
        val changes = batch.changes as ArrayList<Any>
        val result = LongKeyedTable(changes.size)
        val size = changes.size
        for (i in 0..<size) {
            val sample = changes[i] as PointerSample
            val id = sample.id
            // Binary search over the table's sorted keys; a REMOVED marker in the found slot
            // counts as no entry.
            val index = ArraySearch.binarySearch(previous.keys, previous.size, id)
            var snapshot: PointerSnapshot? = null
            if (index >= 0) {
                val o = previous.values[index]
                if (o !== SharedInternals.REMOVED) {
                    snapshot = o as PointerSnapshot?
                }
            }

            val uptime: Long
            val position: Long
            val down: Boolean
            // A pointer with nothing remembered uses its own uptime and position as the previous
            // values, with previous-down false.
            if (snapshot == null) {
                uptime = sample.uptime
                position = sample.position
                down = false
            } else {
                uptime = snapshot.uptime
                down = snapshot.down
                position = surface.screenToLocal(snapshot.screenPosition)
            }

            val l = sample.id
            result.put(l, PointerChange(l, sample.uptime, sample.position, sample.down, sample.pressure, uptime, position, down, sample.type, sample.activeHover, sample.historical, sample.scrollDelta, sample.originalPosition, sample.classification))
            val isDown = sample.down
            // A pointer stays in the table only while it is down, so a new press always starts
            // with previous-down false.
            if (isDown) {
                previous.put(id, PointerSnapshot(sample.uptime, sample.screenPosition, isDown))
            } else {
                previous.remove(id)
            }
        }
        return RouteUpdateResult(result, batch)
    }

    fun readCheatsFile(): JSONObject {
        val file = payload as File
        if (file.isFile) {
            val result: Any = try {
                JSONObject(FileReading.readText(file))
            } catch (error: Throwable) {
                Failure(error)
            }
            // Any read or parse failure yields an empty object, so callers cannot tell a corrupt
            // file from an empty one.
            return (if (Outcomes.errorOf(result) != null) JSONObject() else result) as JSONObject
        }
        return JSONObject()
    }

    fun removeNode(node: Icons): Boolean {
        // Same attachment check as addNode; returns whether the set held the node.
        if (!node.isAttached()) {
            Checks.reportFailure("DepthSortedSet.remove called on an unattached node")
        }
        return (payload as LayoutNodes).remove(node)
    }

    fun findSessionId(key: HostKey?, uuid: UUID?, l: Long): UUID? {
        var lease: HostLease? = payload as HostLease?
        if (lease != null) {
            // The lease matches only when host, session id and the half-open range startSec up to
            // endSec all agree. For example, a lease from 100 to 200 matches l = 100 but not l =
            // 200.
            if (!Equality.areEqual(lease.host, key) || lease.sessionId != uuid || l < lease.startSec || l >= lease.endSec) {
                lease = null
            }

            if (lease != null) {
                return lease.sessionId
            }
        }
        return null
    }

    companion object {
        @JvmField
        var sharedInstance: SaveStore? = null

        /**
         * A single TagBox created with tag 13, shared by all callers.
         */
        @JvmField
        val PROVIDER = TagBox(13.toByte())

        /**
         * Reads the item provider with observation suspended and restored in finally. Measuring
         * happens after that block, so only the provider read goes unobserved.
         */
        @JvmStatic
        fun measuredItemAt(store: SaveStore, index: Int): MeasuredGridItem {
            val state = store.payload as GridMeasureState
            val snapshot = SnapshotOps.current()
            val observer: ValueTransform? = snapshot?.readObserver()
            val previous = SnapshotOps.makeNonObservable(snapshot)
            val provider = try {
                state.providerState.getValue() as GridItemProvider
            } finally {
                SnapshotOps.restore(snapshot, previous, observer)
            }
            return state.itemMeasurer.getAndMeasure(index, provider.childConstraints, state.isVertical, ItemContentFactory(index, provider))
        }
    }
}
