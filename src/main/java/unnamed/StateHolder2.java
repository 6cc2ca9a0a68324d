package unnamed;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Paint;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.util.AtomicFile;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;
import android.view.inputmethod.InputMethodManager;

import cn.taldelix.nova.NovaApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Each interface method below reads primary and secondary in the layout that one particular kind
 * sets up; no method checks kind before casting.
 */
public final class StateHolder2
        implements ValueProvider,
        TextCursor,
        MapPruner,
        Dependency,
        IntDensity,
        InputProcessor, LayoutStore {
    /**
     * Final and set by every constructor; collect is the only method that branches on it (13
     * against all others), while the byte-only constructor switches on it to choose initial slot
     * contents.
     */
    public final byte kind;
    /**
     * Public and mutable: pull, resetPull, diffMembers, applyCommands, the frame codec and
     * handleEmoji all replace it while running.
     */
    public Object primary;
    public Object secondary;

    /**
     * General constructor. Kinds 3 and 4 are the only ones here that get a binding and a channel;
     * every other kind leaves both null, so post must only be called on a kind 3 or 4 holder.
     */
    public StateHolder2(Object primary, Object secondary, byte kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        if (kind == 3 || kind == 4) {
            this.binding = new NetworkBinding(primary);
            // The hub is found only when primary is a SourceFlow whose upstream is a LanHostHub;
            // in every other case hub is null.
            Object hub = primary instanceof SourceFlow ? ((SourceFlow) primary).upstream : null;
            // With a hub, the channel comes from the hub and is tied to this holder; without one,
            // a standalone ChannelBuffer collects the requests instead.
            this.channel = hub instanceof LanHostHub ? ((LanHostHub) hub).open(this) : new ChannelBuffer();
        }
    }

    // LAN host updaters (OperatorWrapper kinds 3 and 4): what LanHostRuntime posts goes into channel
    // for the hub; binding is the network source served and the lease it is bound to now.
    public NetworkBinding binding;
    public UpdateChannel channel;

    /** The network updater's request: a session's network request id, handed to the hub. */
    public void post(Object request) {
        channel.offer(request);
    }

    /**
     * Gradient from parallel lists: color i pairs with stop i. stops must have at least as many
     * entries as colors, or get throws IndexOutOfBoundsException; a null element fails during
     * unboxing.
     */
    public StateHolder2(ArrayList colors, ArrayList stops) {
        this.kind = 14;
        int size = colors.size();
        this.primary = new int[size];
        this.secondary = new float[size];
        for (int index = 0; index < size; index++) {
            ((int[]) this.primary)[index] = (Integer) colors.get(index);
            ((float[]) this.secondary)[index] = (Float) stops.get(index);
        }
    }

    /**
     * Two-stop gradient: start at 0.0 and end at 1.0.
     */
    public StateHolder2(int start, int end) {
        this.kind = 14;
        this.primary = new int[]{start, end};
        this.secondary = new float[]{0.0f, 1.0f};
    }

    /**
     * Three evenly spaced stops: start at 0.0, mid at 0.5, end at 1.0.
     */
    public StateHolder2(int start, int mid, int end) {
        this.kind = 14;
        this.primary = new int[]{start, mid, end};
        this.secondary = new float[]{0.0f, 0.5f, 1.0f};
    }

    /**
     * Kind 5: primary is the base file and secondary the AtomicFile that writeIdentity commits
     * through.
     */
    public StateHolder2(File base) {
        this.kind = 5;
        this.primary = base;
        this.secondary = new AtomicFile(base);
    }

    /**
     * Kind 1: process reads the scope from secondary, while primary holds a handle built over the
     * same scope.
     */
    public StateHolder2(InputScope scope) {
        this.kind = 1;
        this.secondary = scope;
        this.primary = new InputScopeHandle(scope, (byte) 0);
    }

    /**
     * Kind 2: secondary stays null until getClipboard looks up the clipboard service and caches it
     * there.
     */
    public StateHolder2(Context context) {
        this.kind = 2;
        this.primary = context;
    }

    public StateHolder2(byte kind) {
        this.kind = kind;
        switch (kind) {
            // Kind 9: both flags start true.
            case 9:
                this.primary = new BooleanBox(true);
                this.secondary = new BooleanBox(true);
                return;
            // Kind 10: primary collects items and secondary holds their weights at matching
            // indices, which add keeps aligned.
            case 10:
                {
                    this.primary = new ArrayList<>();
                    // Five NaN weights are preallocated; NaN marks a slot that has not yet
                    // received a weight.
                    float[] values = new float[5];
                    for (int index = 0; index < 5; index++) {
                        values[index] = Float.NaN;
                    }
                    this.secondary = values;
                    return;
                }
            // Kind 18: the fresh Object has no content and serves only as an identity token.
            case 18:
                this.primary = new ArrayList<>();
                this.secondary = new Object();
                return;
            // Kind 25: primary stays null, meaning no pull job runs yet; secondary is a stopped
            // animation at 0 with both time fields set to Long.MIN_VALUE.
            case 25:
                {
                    lo2 converter = SocketUtils.DEFAULT_CONTEXT;
                    Float zero = 0.0f;
                    // The third argument is the initial value 0 converted through the converter's
                    // first function.
                    this.secondary = new AnimationState(converter, zero, (ne) converter.a.invoke(zero),
                            Long.MIN_VALUE, Long.MIN_VALUE, false);
                    return;
                }
            // Kind 28: two independent, empty element stores.
            case 28:
                this.primary = new ElementStore();
                this.secondary = new ElementStore();
                return;
            // Every kind not listed above, including the 7 used by unlock, gets an empty-list
            // MutableStateFlow in primary and a read-only view of that same flow in secondary, so
            // readers of secondary observe each update but cannot set values.
            default:
                {
                    MutableStateFlow flow = StateFlows.create(EmptyList.INSTANCE);
                    this.primary = flow;
                    this.secondary = new ReadonlyStateFlow(flow);
                    return;
                }
        }
    }

    /**
     * Both slots start null. encodeFrame and decodeFrame treat null as no previous frame and no
     * owning thread, and diffMembers treats it as no known host.
     */
    public StateHolder2(byte kind, boolean unused) {
        this.kind = kind;
    }

    /**
     * Kind 0: secondary wraps a dispatcher built over this holder.
     */
    public StateHolder2(View initial) {
        this.kind = 0;
        this.primary = initial;
        final ActionDispatcher actionDispatcher = new ActionDispatcher(this, (byte) 19);
        this.secondary = ComposeUtils.wrapFunction(actionDispatcher);
    }

    /**
     * Kind 16: secondary becomes null when the VibratorManager service is unavailable; vibrate
     * returns early in that case.
     */
    public StateHolder2(NovaApplication application, Preferences settings) {
        this.kind = 16;
        this.primary = settings;
        // getSystemService with a class returns null when no such service exists, which the next
        // line handles.
        VibratorManager vibratorManager = application.getSystemService(VibratorManager.class);
        Vibrator vibrator = vibratorManager == null ? null : vibratorManager.getDefaultVibrator();
        this.secondary = vibrator;
    }

    /**
     * Kind 17: getViewState reads the value back from the observable state created here.
     */
    public StateHolder2(Icons icons, IntrinsicMeasurePolicy2 viewState) {
        this.kind = 17;
        this.primary = icons;
        this.secondary = StateFactory.create(viewState);
    }

    /**
     * Kind 8: newAutofillId combines the view's autofill id with the capture session.
     */
    public StateHolder2(ContentCaptureSession session, View view) {
        this.kind = 8;
        this.secondary = session;
        this.primary = view;
    }

    /**
     * Kind 24: the mapper in primary drives both prune and areEquivalent; secondary is a count map
     * that prune clears and reuses on every call.
     */
    public StateHolder2(ValueTransform value) {
        this.kind = 24;
        this.primary = value;
        ObjectIntMap empty = ObjectIntMaps.EMPTY;
        this.secondary = new ObjectIntMap();
    }

    /**
     * Kind 21: the map keeps insertion order.
     */
    public StateHolder2(Registry registry) {
        this.kind = 21;
        this.primary = registry;
        this.secondary = new LinkedHashMap<>();
    }

    /**
     * Kind 29, the layout store. primary is the hook that receives each FsyncStep, and secondary
     * is the absolute, normalized root that every layout path is resolved against.
     */
    public StateHolder2(Path root, DirectorySync sync) {
        this.kind = 29;
        StepCallback hook = new StepCallback((byte) 16);
        this.primary = hook;
        // Normalizing first means a root such as a/b/.. becomes a, and the parent checked below is
        // the real parent.
        Path normalized = root.toAbsolutePath().normalize();
        this.secondary = normalized;
        // ensureRoot and confirmLayout need the root's parent, so a filesystem root such as / is
        // rejected here at construction.
        if (normalized.getParent() == null) {
            Logger.error("\u5e03\u5c40\u6839\u5fc5\u987b\u4f4d\u4e8e\u5df2\u5b58\u5728\u7236\u76ee\u5f55\u4e0b");
            // throw null raises a NullPointerException, which aborts construction after the error
            // has been logged.
            throw null;
        }
    }

    /**
     * Decides whether a touch sample still falls inside the 250 ms window. Once matched, the
     * window is measured from matchedAt: with matchedAt 1000, now 1249 passes, while 1250 and 999
     * (a clock that went backwards) fail. An unmatched sample must be active; then forced, if set,
     * decides on its own, otherwise the window is measured from downTime.
     */
    public static boolean isWithinWindow(TouchSample sample, long now) {
        Number matchedAt = sample.matchedAt;
        if (matchedAt != null) {
            long elapsed = now - matchedAt.longValue();
            if (0L > elapsed || elapsed >= 250L) {
                return false;
            }
        } else {
            if (!sample.active) {
                return false;
            }
            Boolean forced = sample.forced;
            boolean within;
            if (forced != null) {
                within = forced;
            } else {
                long elapsed = now - sample.downTime;
                within = 0L <= elapsed && elapsed < 250L;
            }
            if (!within) {
                return false;
            }
        }
        return true;
    }

    /**
     * Locks the holder itself, the same monitor that the synchronized refreshItems and unlock use,
     * so the read-check-write on the flow cannot interleave with them. An id already present is
     * ignored.
     */
    public static void registerId(StateHolder2 holder, int id) {
        synchronized (holder) {
            List value = (List) ((MutableStateFlow) holder.primary).getValue();
            if (!value.isEmpty()) {
                for (Object item : value) {
                    if (((IndexedItem) item).id == id) {
                        return;
                    }
                }
            }
            // The list holds at most 8 entries; further ids are dropped.
            if (value.size() < 8) {
                ((MutableStateFlow) holder.primary).setValue(null, CollectionUtils.plus(value, new IndexedItem(id)));
            }
        }
    }

    /**
     * Returns null when the path is missing or is not a regular file; links are never followed,
     * both when reading the attributes and when opening. The caller detects an over-limit file by
     * its length, since at most 1048577 bytes come back.
     */
    public static byte[] readLayoutFile(Path path) throws IOException {
        BasicFileAttributes attributes = readAttributesOrNull(path);
        if (attributes == null) {
            return null;
        }
        if (attributes.isRegularFile() && !attributes.isSymbolicLink()) {
            FileChannel channel = FileChannel.open(path, StandardOpenOption.READ, LinkOption.NOFOLLOW_LINKS);
            byte[] bytes;
            try {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // Each read fills at most 8192 bytes. The limit shrinks to remaining on the last
                // pass: after 128 full chunks (1048576 bytes), remaining is 1 and only one byte is
                // allowed.
                ByteBuffer buffer = ByteBuffer.allocate(8192);
                int read;
                // Reads at most one byte past the 1 MiB limit.
                for (int remaining = 1048577; remaining > 0; remaining -= read) {
                    ((Buffer) buffer).clear();
                    ((Buffer) buffer).limit(Math.min(buffer.capacity(), remaining));
                    read = channel.read(buffer);
                    if (read < 0) {
                        break;
                    }
                    // A zero-byte read is raised as an error instead of letting the loop spin with
                    // remaining unchanged.
                    if (read == 0) {
                        throw new IOException("\u5e03\u5c40\u8bfb\u53d6\u6ca1\u6709\u8fdb\u5c55");
                    }
                    stream.write(buffer.array(), 0, read);
                }
                bytes = stream.toByteArray();
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    LayoutNodeUtils.closeSuppressed(channel, e);
                }
            }
            // Normal path: closes the channel only after every byte has been copied out.
            LayoutNodeUtils.closeSuppressed(channel, null);
            return bytes;
        }
        Logger.warn("\u5e03\u5c40\u76ee\u6807\u4e0d\u662f\u666e\u901a\u6587\u4ef6");
        return null;
    }

    /**
     * Writes one frame, which decodeFrame reads back. The header holds format (1 = palette, 2 =
     * raw colors), the keyframe flag, 16-bit big-endian width and height, the four 16-bit scales,
     * then for palette frames a 16-bit count and the colors in insertion order, which matches the
     * indices that encodeFrame assigned.
     */
    public static void writeFrame(PayloadWriter writer, int[] pixels, int width, int height, int[] scales,
            boolean keyFrame, int[] previous, boolean rawColors, LinkedHashMap palette) {
        writer.writeByte(rawColors ? 2 : 1);
        writer.writeByte(keyFrame ? 1 : 0);
        // Only the low 16 bits are written; encodeFrame keeps width and height at or below 4096.
        writer.writeByte(width >>> 8);
        writer.writeByte(width);
        writer.writeByte(height >>> 8);
        writer.writeByte(height);
        for (int scale : scales) {
            writer.writeByte(scale >>> 8);
            writer.writeByte(scale);
        }
        if (!rawColors) {
            int size = palette.size();
            writer.writeByte(size >>> 8);
            writer.writeByte(size);
            for (Number color : (Set<Number>) palette.keySet()) {
                writer.writeColor(color.intValue());
            }
        }
        // Each row starts with a type byte: 0 means copy the row from the previous frame (only in
        // delta frames with a previous frame), 1 means run-length data follows.
        rows: for (int row = 0; row < height; row++) {
            int rowStart = row * width;
            // Scans the row for the first pixel that differs from the previous frame; reaching
            // rowEnd means every pixel matched.
            if (!keyFrame && previous != null) {
                int rowEnd = rowStart + width;
                int index = rowStart;
                while (true) {
                    if (index >= rowEnd) {
                        // Row unchanged since the previous frame.
                        writer.writeByte(0);
                        continue rows;
                    }
                    if (pixels[index] != previous[index]) {
                        break;
                    }
                    index++;
                }
            }
            // A changed row is re-encoded from scratch as a whole; only fully unchanged rows are
            // skipped.
            writer.writeByte(1);
            int column = 0;
            while (column < width) {
                int offset = rowStart + column;
                int color = pixels[offset];
                int run;
                // Measures how many pixels repeat the current color, capped at 129 so that run +
                // 126 still fits in a byte (129 + 126 = 255).
                for (run = 1; run < 129 && column + run < width && pixels[offset + run] == color; run++) {}
                // A run of 2 or more is written as header run + 126 (128 to 255) followed by one
                // color. For the row A A A B C, the first three pixels become header 129 and A.
                if (run >= 2) {
                    writer.writeByte(run + 126);
                    if (rawColors) {
                        writer.writeColor(color);
                    } else {
                        Object index = palette.get(color);
                        if (index == null) {
                            Logger.info("Required value was null.");
                            return;
                        }
                        writer.writeByte(((Number) index).intValue());
                    }
                    column += run;
                    continue;
                }
                int literalEnd;
                int next;
                // A literal block grows until it reaches 128 pixels or the row end, and stops
                // before any pair of equal neighbours so that the pair can start a run. Continuing
                // A A A B C at column 3, the block covers B and C.
                for (literalEnd = column + 1; literalEnd < width && literalEnd - column < 128; literalEnd = next) {
                    next = literalEnd + 1;
                    if (next < width) {
                        int position = rowStart + literalEnd;
                        if (pixels[position] == pixels[position + 1]) {
                            break;
                        }
                    }
                }
                // The literal header is count minus one (0 to 127), so B C gives header 1,
                // followed by both colors.
                writer.writeByte(literalEnd - column - 1);
                for (; column < literalEnd; column++) {
                    int literal = pixels[rowStart + column];
                    if (rawColors) {
                        writer.writeColor(literal);
                    } else {
                        Object index = palette.get(literal);
                        if (index == null) {
                            Logger.info("Required value was null.");
                            return;
                        }
                        writer.writeByte(((Number) index).intValue());
                    }
                }
                column = literalEnd;
            }
        }
    }

    /**
     * Links are not followed, so a symbolic link reports its own attributes; a missing path gives
     * null, and any other IOException propagates.
     */
    public static BasicFileAttributes readAttributesOrNull(Path path) throws IOException {
        try {
            LinkOption[] options = {LinkOption.NOFOLLOW_LINKS};
            return Files.readAttributes(path, BasicFileAttributes.class, options);
        } catch (NoSuchFileException e) {
            return null;
        }
    }

    /**
     * Takes ownership of the stream and closes it on every path. Asking for 35 bytes, one more
     * than the valid size of 34, lets a longer file reach 35 and fail the length check.
     */
    public static byte[] readIdentity(FileInputStream stream) throws IOException {
        byte[] bytes;
        try {
            byte[] buffer = new byte[35];
            int total;
            int read;
            for (total = 0; total < 35; total += read) {
                read = stream.read(buffer, total, 35 - total);
                if (read < 0) {
                    break;
                }
                if (read == 0) {
                    throw new IOException("\u5b89\u88c5\u8eab\u4efd\u6587\u4ef6\u8bfb\u53d6\u6ca1\u6709\u8fdb\u5c55");
                }
            }
            // Files shorter than 34 bytes (end of stream reached early) and longer ones (35 bytes
            // read) both fail here.
            if (total != 34) {
                throw new IOException("\u5b89\u88c5\u8eab\u4efd\u6587\u4ef6\u957f\u5ea6\u975e\u6cd5");
            }
            // Trims the 35-byte buffer down to the 34 bytes actually read.
            bytes = Arrays.copyOf(buffer, total);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                LayoutNodeUtils.closeSuppressed(stream, e);
            }
        }
        LayoutNodeUtils.closeSuppressed(stream, null);
        return bytes;
    }

    /**
     * Compares targets by identity; a sample belonging to the same target but no longer active
     * does not count.
     */
    public boolean hasActiveSample(Object target) {
        ArrayList samples = (ArrayList) this.primary;
        if (!samples.isEmpty()) {
            int size = samples.size();
            int index = 0;
            while (index < size) {
                Object item = samples.get(index);
                index++;
                TouchSample sample = (TouchSample) item;
                if (sample.target == target && sample.active) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Builds a virtual child id under the view's own autofill id for the given virtual id.
     */
    public AutofillId newAutofillId(long virtualId) {
        return ((ContentCaptureSession) this.secondary).newAutofillId(((View) this.primary).getAutofillId(), virtualId);
    }

    /**
     * Diffs room membership between calls. primary keeps the last host UUID and secondary a map
     * from member id to member. Events come back only when the host matches the previous call:
     * with previous members {a, b} and current {b, c}, the result is a leave event for a followed
     * by a join event for c. A first call or a new host only stores the map and returns an empty
     * list.
     */
    public List diffMembers(RoomState state, boolean enabled) {
        UUID hostId = state.hostId;
        EmptyMap emptyMap = EmptyMap.INSTANCE;
        EmptyList emptyList = EmptyList.INSTANCE;
        // Disabled, not hosting or no host id: the state is reset, so the next valid call is
        // treated as a new host and yields no events.
        if (enabled && state.mode == RoomMode.HOSTING && hostId != null) {
            RoomDetails details = state.details;
            List members;
            if (details != null) {
                members = details.members;
            } else {
                members = null;
            }
            if (members == null) {
                members = emptyList;
            }
            // More than 8 members, or the duplicate ids checked next, also reset the state instead
            // of producing a diff.
            if (members.size() <= 8) {
                ArrayList ids = new ArrayList<>(Iterables.collectionSizeOrDefault(members));
                for (Object member : members) {
                    ids.add(((Member) member).id);
                }
                // Only applied when every member id is unique.
                if (CollectionUtils.toSet(ids).size() == members.size()) {
                    int capacity = MapUtils.mapCapacity(Iterables.collectionSizeOrDefault(members));
                    // The map never starts below 16 buckets.
                    LinkedHashMap byId = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                    for (Object member : members) {
                        byId.put(((Member) member).id, member);
                    }
                    Map previous = (Map) this.secondary;
                    boolean sameHost = Equality.areEqual((UUID) this.primary, hostId);
                    // The new host and map are stored before the early return, so the next call
                    // diffs against this snapshot.
                    this.primary = hostId;
                    this.secondary = byId;
                    if (!sameHost) {
                        return emptyList;
                    }
                    LinkedHashMap removed = new LinkedHashMap<>();
                    for (Map.Entry entry : (Set<Map.Entry>) previous.entrySet()) {
                        if (!byId.containsKey(entry.getKey())) {
                            removed.put(entry.getKey(), entry.getValue());
                        }
                    }
                    Iterable removedMembers = (Iterable) removed.values();
                    ArrayList left = new ArrayList<>(Iterables.collectionSizeOrDefault(removedMembers));
                    for (Member member : (Iterable<Member>) removedMembers) {
                        // A member who left is never reported as ready.
                        left.add(new LanHostMembershipEvent(false, member.label, false));
                    }
                    LinkedHashMap added = new LinkedHashMap<>();
                    for (Map.Entry entry : (Set<Map.Entry>) byId.entrySet()) {
                        if (!previous.containsKey(entry.getKey())) {
                            added.put(entry.getKey(), entry.getValue());
                        }
                    }
                    Iterable addedMembers = (Iterable) added.values();
                    ArrayList joined = new ArrayList<>(Iterables.collectionSizeOrDefault(addedMembers));
                    for (Member member : (Iterable<Member>) addedMembers) {
                        joined.add(new LanHostMembershipEvent(true, member.label, Equality.areEqual(member.status, MemberStatus.READY)));
                    }
                    // Leave events always come before join events; each group keeps the map's
                    // insertion order.
                    return CollectionUtils.concat(left, joined);
                }
            }
            this.primary = null;
            this.secondary = emptyMap;
            return emptyList;
        }
        this.primary = null;
        this.secondary = emptyMap;
        return emptyList;
    }

    /**
     * File name format: s<slot>-<mode key>-<gameSha256>.nvtl, with console in place of a null
     * gameSha256. For example, slot 3, key k and a null gameSha256 give s3-k-console.nvtl.
     */
    public Path layoutPath(TouchLayoutTarget target) {
        Path root = (Path) this.secondary;
        short slot = target.systemRaw;
        String key = target.mode.key;
        String deviceName = target.gameSha256;
        return root.resolve("s" + (int) slot + "-" + key + "-" + (deviceName == null ? "console" : deviceName) + ".nvtl");
    }

    /**
     * Publishes a layout atomically: size check, root creation, a temporary file written and
     * forced, an atomic replace of the target, then verifyPublished. Every failure surfaces as a
     * WriteException whose flag tells the caller whether the move had started, and so whether the
     * target may already hold the new bytes.
     */
    public void publishLayout(TouchLayoutTarget target, byte[] bs) throws WriteException {
        Callback hook = (Callback) this.primary;
        if (bs.length <= 1048576) {
            Path pending = null;
            boolean moveStarted = false;
            boolean pendingCreated = false;
            IOException failure;
            try {
                try {
                    // Passing true creates the root directory when it is missing.
                    if (!ensureRoot(true)) {
                        throw new IOException("Layout root is not a usable directory");
                    }
                    Path destination = layoutPath(target);
                    BasicFileAttributes attributes = readAttributesOrNull(destination);
                    // An existing target that is a directory, special file or symbolic link is
                    // refused rather than replaced.
                    if (attributes != null && (!attributes.isRegularFile() || attributes.isSymbolicLink())) {
                        throw new IOException("\u5e03\u5c40\u76ee\u6807\u4e0d\u662f\u666e\u901a\u6587\u4ef6");
                    }
                    // A random name in the same root keeps the move inside one directory, where
                    // ATOMIC_MOVE can apply; CREATE_NEW refuses to reuse an existing file.
                    pending = ((Path) this.secondary).resolve(".pending-" + UUID.randomUUID() + ".tmp");
                    FileChannel channel = FileChannel.open(pending, StandardOpenOption.CREATE_NEW,
                            StandardOpenOption.WRITE, LinkOption.NOFOLLOW_LINKS);
                    try {
                        ByteBuffer buffer = ByteBuffer.wrap(bs);
                        while (buffer.hasRemaining()) {
                            // A write that makes no progress is raised instead of looping forever.
                            if (channel.write(buffer) <= 0) {
                                throw new IOException("\u5e03\u5c40\u5199\u5165\u6ca1\u6709\u8fdb\u5c55");
                            }
                        }
                        hook.invoke(FsyncStep.BEFORE_FILE_FORCE);
                        channel.force(true);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            // The channel opened, so the temporary file exists and must be removed
                            // if publishing stops before the move.
                            pendingCreated = true;
                            LayoutNodeUtils.closeSuppressed(channel, e);
                        }
                    }
                    pendingCreated = true;
                    channel.close();
                    hook.invoke(FsyncStep.BEFORE_MOVE);
                    // From here on the pending file may already have replaced the target.
                    moveStarted = true;
                    // Replaces the target in one step, so readers see either the old or the new
                    // file and never a partial write.
                    Files.move(pending, destination, StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
                    hook.invoke(FsyncStep.AFTER_MOVE);
                    verifyPublished(target, bs);
                    return;
                } catch (SecurityException e) {
                    throw new IOException("\u5e03\u5c40\u8def\u5f84\u8bbf\u95ee\u88ab\u62d2\u7edd", e);
                } catch (UnsupportedOperationException e) {
                    throw new IOException("\u5e03\u5c40\u6587\u4ef6\u7cfb\u7edf\u4e0d\u652f\u6301\u5fc5\u8981\u7684\u539f\u5b50\u6216\u540c\u6b65\u64cd\u4f5c",
                            e);
                }
            } catch (IOException e) {
                failure = e;
            }
            // Deletes the temporary file only if it was created and the move never started; once
            // the move has started, the file may already be the target.
            if (!moveStarted && pendingCreated && pending != null) {
                try {
                    Files.deleteIfExists(pending);
                } catch (Exception e) {
                    // A failed delete is attached to the original failure rather than replacing
                    // it.
                    Exceptions.addSuppressed(failure, e);
                }
            }
            throw new WriteException(moveStarted, failure);
        }
        // Oversized input touches no file, so the WriteException reports that no move started.
        Logger.error("\u5e03\u5c40\u53d1\u5e03\u8d85\u8fc7 1MiB");
        throw new WriteException(false, new IOException("Layout exceeds 1 MiB"));
    }

    /**
     * Plays a 12 ms tick. With amplitude control, strength is clamped to 0.05–1 and scaled to
     * 1–255: 0.5 gives 127, and 0.01 is lifted to 0.05, giving 12. Without it, -1
     * (VibrationEffect.DEFAULT_AMPLITUDE) is used.
     */
    public void vibrate(float strength) {
        Vibrator vibrator = (Vibrator) this.secondary;
        if (vibrator == null || !vibrator.hasVibrator()) {
            return;
        }
        int amplitude = vibrator.hasAmplitudeControl()
                ? MathUtils.clampInt((int) (MathUtils.clampFloat(strength, 0.05F, 1.0F) * 255.0F), 1, 255)
                : -1;
        // Any failure from the vibrator is swallowed, so a tick can never break the caller.
        try {
            vibrator.vibrate(VibrationEffect.createOneShot(12L, amplitude));
        } catch (Throwable e) {
            // Vibration failures are ignored.
        }
    }

    /**
     * Passing false means the root is never created; a missing or unusable root, like a missing
     * file, gives null instead of an error.
     */
    public byte[] readLayout(TouchLayoutTarget target) throws IOException {
        try {
            if (!ensureRoot(false)) {
                return null;
            }
            return readLayoutFile(layoutPath(target));
        } catch (SecurityException e) {
            throw new IOException("\u5e03\u5c40\u8def\u5f84\u8bbf\u95ee\u88ab\u62d2\u7edd", e);
        } catch (UnsupportedOperationException e) {
            throw new IOException("\u5e03\u5c40\u6587\u4ef6\u7cfb\u7edf\u4e0d\u652f\u6301\u5fc5\u8981\u7684\u539f\u5b50\u6216\u540c\u6b65\u64cd\u4f5c",
                    e);
        }
    }

    /**
     * Points the host network monitor at a new host. The host id is stored and the last status
     * cleared before the lock is taken, so this happens even when the method then throws or
     * returns early.
     */
    public void setHostId(UUID hostId) {
        ((HostState) this.primary).hostId.set(hostId);
        ((HostState) this.primary).lastStatus.set(null);
        HostNetworkMonitor monitor = (HostNetworkMonitor) this.secondary;
        long generation;
        synchronized (monitor.lock) {
            if (monitor.closed) {
                throw new IllegalStateException("\u623f\u4e3b\u7f51\u7edc\u76d1\u542c\u5df2\u5173\u95ed");
            }
            // Re-selecting the host that is already active keeps its registration and generation
            // unchanged.
            if (monitor.active && Equality.areEqual(monitor.hostId, hostId)) {
                return;
            }
            // The old registration is cleared and unregistered while the lock is held, so no two
            // registrations stay live.
            NetworkRegistration previous = (NetworkRegistration) monitor.registration.getAndSet(null);
            if (previous != null) {
                previous.unregister();
            }
            monitor.hostId = hostId;
            long current = monitor.generation;
            // Refuses to wrap the generation counter past Long.MAX_VALUE.
            if (current >= Long.MAX_VALUE) {
                throw new IllegalStateException("\u623f\u4e3b\u7f51\u7edc\u4ee3\u6b21\u8017\u5c3d");
            }
            monitor.active = true;
            generation = monitor.generation = 1L + current;
        }
        // The posted task carries the new generation number, taken while the lock was held.
        monitor.handler.post(new HostNetworkTask(monitor, generation, hostId, (byte) 1));
    }

    /**
     * Cancels any pull job in flight and snaps the animation back to 0.
     */
    public void resetPull() {
        CancelableJob job = (JobSupport) this.primary;
        if (job != null) {
            job.cancel(null);
        }
        this.secondary = new AnimationState(SocketUtils.DEFAULT_CONTEXT, Float.valueOf(0.0f), null, 60);
    }

    /**
     * Syncs the root directory so the rename itself is durable, then reads the file back. A
     * mismatch or a missing file is only logged, so callers learn nothing from the result.
     */
    public void verifyPublished(TouchLayoutTarget target, byte[] bs) throws IOException {
        Callback hook = (Callback) this.primary;
        hook.invoke(FsyncStep.BEFORE_ROOT_SYNC);
        Path root = (Path) this.secondary;
        DirectorySync.sync(root);
        hook.invoke(FsyncStep.BEFORE_READBACK);
        byte[] readBack = readLayoutFile(layoutPath(target));
        if (readBack != null && Arrays.equals(readBack, bs)) {
            return;
        }
        Logger.warn("\u5e03\u5c40\u53d1\u5e03\u56de\u8bfb\u4e0d\u4e00\u81f4");
    }

    /**
     * Handles a pull of delta pixels; deltas up to one density-independent pixel are ignored. The
     * current value is read with the snapshot made current in non-observable mode, and the
     * previous state is restored in finally.
     */
    public void pull(float delta, Density density, CoroutineScope scope) {
        if (delta <= density.toPx(1.0F)) {
            return;
        }
        Snapshot snapshot = Snapshots.current();
        Callback observer;
        if (snapshot != null) {
            observer = snapshot.getReadObserver();
        } else {
            observer = null;
        }
        Snapshot previous = Snapshots.makeCurrentNonObservable(snapshot);
        try {
            float current = ((Number) ((AnimationState) this.secondary).valueState.getValue()).floatValue();
            // Cancelling the old job first keeps a single animation job driving secondary at a
            // time.
            CancelableJob job = (JobSupport) this.primary;
            if (job != null) {
                job.cancel(null);
            }
            AnimationState state = (AnimationState) this.secondary;
            // A running animation continues from its current value minus delta (current -20 and
            // delta 5 give -25); otherwise a fresh animation starts at -delta.
            if (state.isRunning) {
                this.secondary = AnimationStates.copy(state, current - delta, 0.0F, 30);
            } else {
                this.secondary = new AnimationState(SocketUtils.DEFAULT_CONTEXT, Float.valueOf(-delta), null, 60);
            }
            // The new job is stored in primary so that the next pull or resetPull can cancel it.
            this.primary = ComposeUtils.launch(scope, null, null, new CoroutineBlock(this, null, (byte) 3), 3);
        } finally {
            Snapshots.restoreNonObservable(snapshot, previous, observer);
        }
    }

    @Override
    public Object getResult() {
        // Null until handleEmoji has created a holder for the text.
        return (SpannableHolder) this.primary;
    }

    /**
     * Kind 13 wraps the collector together with a fresh flag and the flow in secondary; every
     * other kind treats primary as the upstream and secondary as the source. A suspended result is
     * passed through, anything else becomes Unit.
     */
    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        byte kind = this.kind;
        Object unit = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (kind) {
            case 13:
                {
                    BooleanWrapper flag = new BooleanWrapper();
                    Object result = ((Producer) this.primary).collect(
                            new CollectorAdapter(flag, collector, (Flow2) this.secondary, (byte) 1), continuation);
                    return result == suspended ? result : unit;
                }
            default:
                {
                    Object result = ((Dependency) this.primary).collect(
                            new ActionBlock(collector, (Source) this.secondary, (byte) 4), continuation);
                    return result == suspended ? result : unit;
                }
        }
    }

    @Override
    public int precedingCursor(int offset) {
        Paint paint = (TextPaint) this.secondary;
        CharSequence text = (CharSequence) this.primary;
        // Cursor mode 2 is Paint.CURSOR_BEFORE over the whole text as a left-to-right run; -1
        // means no position exists.
        return paint.getTextRunCursor(text, 0, text.length(), false, offset, 2);
    }

    @Override
    public int followingCursor(int offset) {
        Paint paint = (TextPaint) this.secondary;
        CharSequence text = (CharSequence) this.primary;
        // Cursor mode 0 is Paint.CURSOR_AFTER.
        return paint.getTextRunCursor(text, 0, text.length(), false, offset, 0);
    }

    /**
     * Keeps at most 7 elements per mapped key, walking the linked set in its stored order; the 8th
     * and any later element with the same key are removed.
     */
    @Override
    public void prune(MapHolder holder) {
        ObjectIntMap counts = (ObjectIntMap) this.secondary;
        counts.clear();
        // The walk starts at head and ends when the next index is Integer.MAX_VALUE.
        LongHashSet2 set = (LongHashSet2) holder.backing;
        Object[] elements = set.elements;
        long[] links = set.links;
        int next;
        for (int index = set.head; index != Integer.MAX_VALUE; index = next) {
            // Bits 31 and up of the link word, masked to 31 bits, give the next index. It is read
            // before any removal, so removing the current element does not break the walk.
            next = (int) (links[index] >> 31 & 0x7fffffffL);
            Object element = elements[index];
            Object key = ((ValueTransform) this.primary).invoke(element);
            int slot = counts.indexOf(key);
            int count;
            if (slot >= 0) {
                count = counts.values[slot];
            } else {
                count = 0;
            }
            // Each key keeps at most 7 entries.
            if (count == 7) {
                holder.remove(element);
            } else {
                count++;
                // Stores the increased count for this key.
                counts.set(count, key);
            }
        }
    }

    @Override
    public Object process(PointerSession session, InputContinuation continuation) {
        InputScope scope = (InputScope) this.secondary;
        InputSession block = new InputSession(this, session, null);
        // The input session runs through the scope's mutate with the UserInput phase.
        Object result = scope.mutate(InputPhase.UserInput, block, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public boolean handleEmoji(CharSequence text, int start, int end, SpanFlags flags) {
        // Bit 4 of the flags skips this emoji; returning true still lets processing continue.
        if ((flags.flags & 4) > 0) {
            return true;
        }
        if ((SpannableHolder) this.primary == null) {
            // An already spannable text is wrapped directly; otherwise a SpannableString copy is
            // made once and reused for later spans.
            this.primary = new SpannableHolder(text instanceof Spannable ? (Spannable) text : new SpannableString(text));
        }
        ((Arrangement) this.secondary).getClass();
        // Every span covers start to end with flag 33, which is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
        SpanWrapper span = new SpanWrapper(flags);
        ((SpannableHolder) this.primary).setSpan(span, start, end, 33);
        return true;
    }

    @Override
    public boolean areEquivalent(Object a, Object b) {
        ValueTransform mapper = (ValueTransform) this.primary;
        // Two values are equivalent when their mapped results are equal.
        return Equality.areEqual(mapper.invoke(a), mapper.invoke(b));
    }

    @Override
    public int followingCursorBounded(int offset) {
        Paint paint = (TextPaint) this.secondary;
        CharSequence text = (CharSequence) this.primary;
        // Accepts the next cursor only if another cursor still follows it, so a position with
        // nothing after it yields -1.
        int cursor = paint.getTextRunCursor(text, 0, text.length(), false, offset, 0);
        if (cursor == -1
                || ((TextPaint) this.secondary).getTextRunCursor(text, 0, text.length(), false, cursor, 0) == -1) {
            return -1;
        }
        return cursor;
    }

    @Override
    public int precedingCursorBounded(int offset) {
        Paint paint = (TextPaint) this.secondary;
        CharSequence text = (CharSequence) this.primary;
        // Same rule backwards: a position with nothing before it yields -1.
        int cursor = paint.getTextRunCursor(text, 0, text.length(), false, offset, 2);
        if (cursor == -1
                || ((TextPaint) this.secondary).getTextRunCursor(text, 0, text.length(), false, cursor, 2) == -1) {
            return -1;
        }
        return cursor;
    }

    /** applyCommands with the result under the xc2 name. */
    public xc2 applyEdits(List commands) {
        TextFieldValue v = applyCommands(commands);
        // Copies text, selection and composition unchanged.
        return new xc2(v.annotatedString, v.selection, v.composition);
    }

    /**
     * Applies a batch of edit commands to the sink in secondary and snapshots the result into
     * primary for the next batch. If any command fails, the exception is wrapped in a
     * RuntimeException whose message gives the buffer length, composition and selection plus every
     * command, with the failing one passed to the formatter.
     */
    public TextFieldValue applyCommands(List commands) {
        TextRange keptSelection = null;
        Command current = null;
        try {
            int size = commands.size();
            current = null;
            for (int index = 0; index < size; index++) {
                current = (Command) commands.get(index);
                current.applyTo((CommandSink) this.secondary);
            }
        } catch (Exception e) {
            StringBuilder builder = new StringBuilder();
            int length = ((CommandSink) this.secondary).buffer.getLength();
            TextRange composition = ((CommandSink) this.secondary).getComposition();
            CommandSink sink = (CommandSink) this.secondary;
            String selection = TextRange.format(Range.of(sink.selectionStart, sink.selectionEnd));
            builder.append("Error while applying EditCommand batch to buffer (length=" + length + ", composition="
                    + composition + ", selection=" + selection + "):");
            builder.append('\n');
            CollectionUtils.joinTo(commands, builder, new TaskDispatcher2(current, this), 60);
            String message = builder.toString();
            throw new RuntimeException(message, e);
        }
        CommandSink sink = (CommandSink) this.secondary;
        String text = sink.buffer.toString();
        TextBuffer annotated = new TextBuffer(text);
        CommandSink updated = (CommandSink) this.secondary;
        long range = Range.of(updated.selectionStart, updated.selectionEnd);
        TextRange selection = new TextRange(range);
        // Direction is carried over from the previous value: if its selection was reversed, the
        // new one is stored reversed too. With a previous selection of (5, 2) and a sink selection
        // of 3..7, the result is (7, 3).
        if (!TextRange.isReversed(((TextFieldValue) this.primary).selection)) {
            keptSelection = selection;
        }
        long packed = keptSelection != null
                ? keptSelection.packedValue
                : Range.of(TextRange.getMax(range), TextRange.getMin(range));
        TextRange composition = ((CommandSink) this.secondary).getComposition();
        TextFieldValue value = new TextFieldValue(annotated, packed, composition);
        // Becomes the reference whose direction the next batch consults.
        this.primary = value;
        return value;
    }

    /**
     * Appends item and its weight at the same index. When the array is full, it grows to size + 2,
     * and the slots added this way start at 0, not NaN.
     */
    public void add(Object item, float weight) {
        ArrayList items = (ArrayList) this.primary;
        items.add(item);
        if (((float[]) this.secondary).length < items.size()) {
            this.secondary = Arrays.copyOf((float[]) this.secondary, items.size() + 2);
        }
        ((float[]) this.secondary)[items.size() - 1] = weight;
    }

    public void markMatched(long now) {
        ArrayList samples = (ArrayList) this.primary;
        int size = samples.size();
        int index = 0;
        while (index < size) {
            Object item = samples.get(index);
            index++;
            TouchSample sample = (TouchSample) item;
            // Stamps matchedAt at most once per sample, using the window test that is in force
            // before matching.
            if (sample.matchedAt == null && isWithinWindow(sample, now)) {
                sample.matchedAt = now;
            }
        }
    }

    public void vibrateIfEnabled() {
        Preferences settings = (Preferences) this.primary;
        // Reads both settings from their state values every time, so changes take effect on the
        // next call.
        if ((Boolean) settings.vibrationEnabled.state.getValue()) {
            vibrate(((Number) settings.vibrationStrength.state.getValue()).floatValue());
        }
    }

    /**
     * Checks that the root's parent is a real directory and not a link, and that the root is one
     * too, creating it only when create is true. After a successful create-mode call the parent is
     * synced so the new directory entry is durable; the sync also runs when the root already
     * existed. Every false return logs why.
     */
    public boolean ensureRoot(boolean create) throws IOException {
        Path root = (Path) this.secondary;
        Path parent = root.getParent();
        // getClass dereferences parent, so a null parent fails here with NullPointerException.
        parent.getClass();
        BasicFileAttributes attributes = readAttributesOrNull(parent);
        if (attributes != null) {
            if (attributes.isDirectory() && !attributes.isSymbolicLink()) {
                BasicFileAttributes rootAttributes = readAttributesOrNull(root);
                if (rootAttributes == null && create) {
                    // Runs only when the root is missing and create was requested; the attributes
                    // are then read again to confirm.
                    Files.createDirectory(root);
                    rootAttributes = readAttributesOrNull(root);
                }
                if (rootAttributes == null) {
                    return false;
                }
                if (rootAttributes.isDirectory() && !rootAttributes.isSymbolicLink()) {
                    if (create) {
                        Path rootParent = root.getParent();
                        rootParent.getClass();
                        DirectorySync.sync(rootParent);
                    }
                    return true;
                }
                Logger.warn("\u5e03\u5c40\u6839\u4e0d\u662f\u666e\u901a\u76ee\u5f55");
                return false;
            }
            Logger.warn("\u5e03\u5c40\u7236\u8def\u5f84\u4e0d\u662f\u79c1\u6709\u666e\u901a\u76ee\u5f55");
            return false;
        }
        Logger.warn("\u5e03\u5c40\u7236\u76ee\u5f55\u4e0d\u5b58\u5728");
        return false;
    }

    /**
     * Synchronized on the holder, like registerId, and replaces the flow value with a new
     * ArrayList holding the same items in the same order.
     */
    public synchronized void refreshItems() {
        MutableStateFlow flow = (MutableStateFlow) this.primary;
        Iterable value = (Iterable) flow.getValue();
        ArrayList list = new ArrayList<>();
        for (Object item : value) {
            list.add(item);
        }
        flow.setValue(null, list);
    }

    /**
     * Commits exactly 34 bytes through the AtomicFile; any other length is only logged. A private
     * copy is written and later compared, so a change to the caller's array cannot affect the
     * check.
     */
    public void writeIdentity(byte[] bs) {
        try {
            AtomicFile file = (AtomicFile) this.secondary;
            if (bs.length == 34) {
                byte[] copy = Arrays.copyOf(bs, bs.length);
                FileOutputStream stream = file.startWrite();
                boolean committed = false;
                boolean synced = false;
                try {
                    stream.write(copy);
                    // The data is synced before finishWrite commits it, so the committed file
                    // already holds the bytes.
                    stream.getFD().sync();
                    synced = true;
                    file.finishWrite(stream);
                    committed = true;
                    // Reads the committed file back through readIdentity, which also enforces the
                    // 34-byte size.
                    if (!Arrays.equals(readIdentity(file.openRead()), copy)) {
                        throw new IOException("\u5b89\u88c5\u8eab\u4efd\u63d0\u4ea4\u540e\u5b57\u8282\u4e0d\u4e00\u81f4");
                    }
                    return;
                } catch (Exception e) {
                    // Before the commit, failWrite rolls back; after it, the new file is already
                    // in place and nothing is rolled back.
                    if (!committed) {
                        try {
                            file.failWrite(stream);
                        } catch (Exception e1) {
                            Exceptions.addSuppressed(e, e1);
                        }
                    }
                    // The message depends on whether the sync succeeded, because after that point
                    // the commit may have taken effect.
                    throw new IOException(synced
                            ? "\u65e0\u6cd5\u786e\u8ba4\u5b89\u88c5\u8eab\u4efd\u539f\u5b50\u63d0\u4ea4\u6210\u529f"
                            : "\u5b89\u88c5\u8eab\u4efd\u5199\u5165\u5931\u8d25\u4e14\u5df2\u5c1d\u8bd5\u56de\u6eda", e);
                }
            }
            Logger.warn("\u5b89\u88c5\u8eab\u4efd\u63d0\u4ea4\u957f\u5ea6\u975e\u6cd5");
        } catch (Throwable thrown) {
            // Rethrows checked exceptions unchanged without declaring them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Re-confirms a layout file already in place: the root must exist (it is not created), its
     * parent is synced, the target must be a regular file and not a link, and its contents are
     * forced to storage before verifyPublished.
     */
    public void confirmLayout(TouchLayoutTarget target, byte[] bs) throws IOException {
        try {
            if (!ensureRoot(false)) {
                throw new IOException("\u5f85\u786e\u8ba4\u5e03\u5c40\u6839\u5df2\u6d88\u5931");
            }
            Path parent = ((Path) this.secondary).getParent();
            parent.getClass();
            DirectorySync.sync(parent);
            Path path = layoutPath(target);
            BasicFileAttributes attributes = readAttributesOrNull(path);
            if (attributes == null) {
                throw new IOException("\u5f85\u786e\u8ba4\u5e03\u5c40\u76ee\u6807\u5df2\u6d88\u5931");
            }
            if (!attributes.isRegularFile() || attributes.isSymbolicLink()) {
                throw new IOException("\u5f85\u786e\u8ba4\u76ee\u6807\u4e0d\u662f\u666e\u901a\u6587\u4ef6");
            }
            // WRITE without TRUNCATE_EXISTING opens the file without changing its contents; the
            // channel is only used to force.
            FileChannel channel = FileChannel.open(path, StandardOpenOption.WRITE, LinkOption.NOFOLLOW_LINKS);
            try {
                ((Callback) this.primary).invoke(FsyncStep.BEFORE_FILE_FORCE);
                channel.force(true);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    LayoutNodeUtils.closeSuppressed(channel, e);
                }
            }
            channel.close();
            verifyPublished(target, bs);
        } catch (SecurityException e) {
            throw new IOException("\u5e03\u5c40\u8def\u5f84\u8bbf\u95ee\u88ab\u62d2\u7edd", e);
        } catch (UnsupportedOperationException e) {
            throw new IOException("\u5e03\u5c40\u6587\u4ef6\u7cfb\u7edf\u4e0d\u652f\u6301\u5fc5\u8981\u7684\u539f\u5b50\u6216\u540c\u6b65\u64cd\u4f5c",
                    e);
        }
    }

    /**
     * Decodes one frame in the format that writeFrame produces. The first call claims the calling
     * thread in secondary; calls from any other thread are logged and return null. Any format
     * error clears the previous frame, so delta frames are refused until a keyframe arrives.
     */
    public DecodedFrame decodeFrame(byte[] data) {
        Thread thread = Thread.currentThread();
        Thread owner = (Thread) this.secondary;
        if (owner != null && owner != thread) {
            Logger.info("LAN \u89c6\u9891\u89e3\u7801\u5fc5\u987b\u56fa\u5b9a\u5728\u540c\u4e00\u5a92\u4f53\u7ebf\u7a0b");
            return null;
        }
        this.secondary = thread;
        try {
            ByteReader reader = new ByteReader(data);
            int format = reader.readByte();
            if (format != 1 && format != 2) {
                throw FormatError.INSTANCE;
            }
            int keyFrame = reader.readByte() != 0 ? 1 : 0;
            int width = reader.readShort();
            int height = reader.readShort();
            double x0 = reader.readScale();
            double y0 = reader.readScale();
            double x1 = reader.readScale();
            double y1 = reader.readScale();
            long widthLong = width;
            long pixelCount = widthLong * height;
            // Width and height must each be 1–4096, with at most 1048576 pixels; the product is
            // computed as a long so that it cannot overflow.
            if (1 > width || width >= 4097 || 1 > height || height >= 4097 || 1L > pixelCount
                    || pixelCount >= 1048577L || 4L * pixelCount > 4194304L) {
                throw FormatError.INSTANCE;
            }
            FrameSnapshot previous = (FrameSnapshot) this.primary;
            // Delta frames need a previous frame of the same size.
            if (keyFrame == 0 && (previous == null || previous.width != width || previous.height != height)) {
                throw FormatError.INSTANCE;
            }
            int[] palette;
            if (format == 1) {
                int paletteSize = reader.readShort();
                // A palette holds 1–256 colors, so every index fits in one byte.
                if (1 > paletteSize || paletteSize >= 257) {
                    throw FormatError.INSTANCE;
                }
                palette = new int[paletteSize];
                for (int index = 0; index < paletteSize; index++) {
                    palette[index] = reader.readColor();
                }
            } else {
                palette = null;
            }
            int[] pixels = new int[(int) pixelCount];
            for (int row = 0; row < height; row++) {
                int rowType = reader.readByte();
                if (rowType != 0) {
                    if (rowType != 1) {
                        throw FormatError.INSTANCE;
                    }
                    int column = 0;
                    while (column < width) {
                        int header = reader.readByte();
                        // Headers below 128 mean a literal block of header + 1 colors (3 gives 4);
                        // higher headers mean one color repeated header − 126 times (130 gives 4).
                        int count = header < 128 ? header + 1 : header - 126;
                        // A block that would run past the row end is rejected before any pixel is
                        // written.
                        if ((long) column + count > widthLong) {
                            throw FormatError.INSTANCE;
                        }
                        if (header < 128) {
                            int written = 0;
                            while (written < count) {
                                int nextColumn = column + 1;
                                int offset = row * width + column;
                                int color;
                                if (palette == null) {
                                    color = reader.readColor();
                                } else {
                                    int paletteIndex = reader.readByte();
                                    if (paletteIndex >= palette.length) {
                                        throw FormatError.INSTANCE;
                                    }
                                    color = palette[paletteIndex];
                                }
                                pixels[offset] = color;
                                written++;
                                column = nextColumn;
                            }
                        } else {
                            int color;
                            if (palette == null) {
                                color = reader.readColor();
                            } else {
                                int paletteIndex = reader.readByte();
                                if (paletteIndex >= palette.length) {
                                    throw FormatError.INSTANCE;
                                }
                                color = palette[paletteIndex];
                            }
                            int offset = row * width + column;
                            Arrays.fill(pixels, offset, offset + count, color);
                            column += count;
                        }
                    }
                } else {
                    // An unchanged row is valid only in a delta frame, and copies that row from
                    // the previous frame.
                    if (keyFrame != 0 || previous == null) {
                        throw FormatError.INSTANCE;
                    }
                    int[] previousPixels = (int[]) previous.pixels;
                    int rowStart = row * width;
                    ArrayUtils.copyInto(previousPixels, pixels, rowStart, rowStart, (row + 1) * width);
                }
            }
            // Kept as the reference for the next delta frame.
            this.primary = new FrameSnapshot(width, height, pixels);
            return new DecodedFrame(width, height, x0, y0, x1, y1, pixels);
        } catch (FormatError error) {
            this.primary = null;
            return null;
        }
    }

    /**
     * Encodes one frame and keeps its colors for delta encoding. Like decodeFrame, it is pinned to
     * the first calling thread. Invalid sizes or scales clear the previous frame and return null,
     * so the next frame becomes a keyframe; a thrown error clears it too.
     */
    public byte[] encodeFrame(int[] pixels, int width, int height, double x0, double y0, double x1, double y1,
            boolean forceKeyFrame) {
        Thread thread = Thread.currentThread();
        Thread owner = (Thread) this.secondary;
        if (owner != null && owner != thread) {
            Logger.info("\u623f\u4e3b\u89c6\u9891\u7f16\u7801\u5fc5\u987b\u56fa\u5b9a\u5728\u540c\u4e00\u7ebf\u7a0b");
            return null;
        }
        this.secondary = thread;
        try {
            long heightLong = height;
            long pixelCount = width * heightLong;
            if (1 <= width && width < 4097 && 1 <= height && height < 4097 && 1L <= pixelCount
                    && pixelCount < 1048577L && pixels.length >= pixelCount && pixels.length <= 1048576) {
                double[] scales = {x0, y0, x1, y1};
                for (int index = 0; index < 4; index++) {
                    double scale = scales[index];
                    // Rejects NaN and infinities, and keeps each scale between 0.001 and 65.535,
                    // so that scale × 1000 rounds to a value that fits in 16 bits.
                    if (!(Math.abs(scale) <= Double.MAX_VALUE) || !(0.001 <= scale) || !(scale <= 65.535)) {
                        this.primary = null;
                        return null;
                    }
                }
                int count = (int) pixelCount;
                int[] colors = new int[count];
                for (int index = 0; index < count; index++) {
                    // Drops the alpha channel; only 24-bit RGB is encoded and compared.
                    colors[index] = pixels[index] & 0xffffff;
                }
                EncodedFrame previous = (EncodedFrame) this.primary;
                boolean keyFrame;
                // A keyframe is used when forced, when no previous frame exists, or when the size
                // has changed.
                if (!forceKeyFrame && previous != null && previous.width == width && previous.height == height) {
                    keyFrame = false;
                } else {
                    keyFrame = true;
                }
                // Colors are palette-indexed unless there are more than 256 of them.
                LinkedHashMap palette = new LinkedHashMap<>();
                // Palette indices follow first appearance, matching the order in which writeFrame
                // writes the palette.
                boolean rawColors = false;
                for (int index = 0; index < count; index++) {
                    int color = colors[index];
                    if (palette.containsKey(color)) {
                        continue;
                    }
                    if (palette.size() == 256) {
                        rawColors = true;
                        break;
                    }
                    palette.put(color, palette.size());
                }
                int[] scaled = new int[4];
                for (int index = 0; index < 4; index++) {
                    // Rounds half up: a scale of 1.5 becomes 1500.
                    scaled[index] = (int) Math.floor(scales[index] * 1000.0 + 0.5);
                }
                // First pass only measures the encoded size.
                PayloadWriter counter = new PayloadWriter(null, (byte) 0);
                // The counting writer has no array, so this pass only advances position to give
                // the exact size.
                writeFrame(counter, colors, width, height, scaled, keyFrame, previous != null ? previous.pixels : null,
                        rawColors, palette);
                // Upper bound on the encoded size. For a 4×2 palette frame with 3 colors: 8 × 2 +
                // (2 + 14) + (3 × 4 + 2) = 46.
                long limit = pixelCount * (rawColors ? 5L : 2L) + (heightLong + 14L)
                        + (rawColors ? 0L : palette.size() * 4L + 2L);
                int size = counter.position;
                long sizeLong = size;
                if (sizeLong > limit || size > 5246990) {
                    throw new IllegalStateException("Check failed.");
                }
                if (sizeLong + 1L > 8388608L) {
                    throw new IllegalStateException("Check failed.");
                }
                byte[] bytes = new byte[size];
                PayloadWriter writer = new PayloadWriter(bytes, (byte) 0);
                // The second pass writes into an array of exactly the measured size; differing
                // positions would mean the two passes disagree.
                writeFrame(writer, colors, width, height, scaled, keyFrame, previous != null ? previous.pixels : null,
                        rawColors, palette);
                if (writer.position != size) {
                    throw new IllegalStateException("Check failed.");
                }
                this.primary = new EncodedFrame(width, height, colors);
                return bytes;
            }
        } catch (Throwable e) {
            this.primary = null;
            throw e;
        }
        this.primary = null;
        return null;
    }

    public ClipboardManager getClipboard() {
        ClipboardManager clipboard = (ClipboardManager) this.secondary;
        if (clipboard == null) {
            // Looked up once and cached in secondary; getClass fails if the service is null.
            Object service = ((Context) this.primary).getSystemService("clipboard");
            service.getClass();
            clipboard = (ClipboardManager) service;
            this.secondary = clipboard;
        }
        return clipboard;
    }

    public InputMethodManager getInputMethodManager() {
        // secondary is a lazy value that produces the manager on first access.
        return (InputMethodManager) ((LazyValue) this.secondary).getValue();
    }

    public IntrinsicMeasurePolicy2 getViewState() {
        return (IntrinsicMeasurePolicy2) ((ObservableState) this.secondary).getValue();
    }

    /**
     * The cast to the erased T lets a checked throwable be thrown without declaring it. The method
     * never returns normally; its return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Kind 18 (PlaybackController.frameQueue): primary is the ArrayList of TrackedItem, secondary
    // a token replaced on each reset. An item counts as recent for 250 ms after it was answered or
    // let go, or after it asked while still unanswered.
    public static boolean isRecent(TrackedItem item, long now) {
        Long since = item.startTime;
        // createdAt stands in only for an item still pending and not yet visible; every other item
        // without a startTime is never recent.
        if (since == null && item.pending && item.visible == null) {
            since = item.createdAt;
        }
        // With since at 100, now 349 is recent and now 350 is not.
        return since != null && now - since >= 0L && now - since < 250L;
    }

    /** Kind 18: whether the view key has an item still waiting for its answer. */
    public final boolean accepts(Object key) {
        // Keys are compared by identity, not by equals.
        for (Object o : (ArrayList) primary) {
            if (((TrackedItem) o).key == key && ((TrackedItem) o).pending) return true;
        }
        return false;
    }

    /** Kind 18: whether the view key has an item in the queue. */
    public final boolean hasActiveEntry(Object key) {
        // Matches by identity whether or not the item is still pending.
        for (Object o : (ArrayList) primary) {
            if (((TrackedItem) o).key == key) return true;
        }
        return false;
    }

    /** Kind 18: drops the items neither waiting nor recent at now. */
    public final void advance(long now) {
        ((ArrayList<Object>) primary).removeIf(o -> !((TrackedItem) o).pending && !isRecent((TrackedItem) o, now));
    }

    /** Kind 7 (the app's message list, ImportInbox2.lock): drops every pending entry. */
    public final synchronized void unlock() {
        ((MutableStateFlow) this.primary).setValue(null, EmptyList.INSTANCE);
    }
}
