/*
 * Loads and saves an install identity as a 34-byte big-endian file: a magic int, a version byte, a
 * presence flag, a version-4 UUID, a session counter and a CRC32 over the first 30 bytes. load
 * returns the cached record unless broken is set; otherwise it reads the file, creates and saves a
 * fresh identity when none exists, and logs and returns null for malformed or regressed data. save
 * writes through encode and updates the cache. process reuses the same fields under other types to
 * route a pointer event, with broken acting as a busy flag.
 */
package unnamed;

import android.system.ErrnoException;
import android.system.OsConstants;
import android.util.AtomicFile;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.UUID;
import java.util.zip.CRC32;

public final class InstallIdentityStore {

    /**
     * Cast to StateHolder2 in load and save but to uz0 in process; uuidSupplier, cached and
     * generatedId are likewise read under other types there.
     */
    public Object storage;
    public Object uuidSupplier;
    /**
     * Set when a save throws; while true, load ignores the cache and rereads the file. process
     * also sets it for the length of a call.
     */
    public boolean broken;
    public Object cached;
    public Object generatedId;

    public HostRecord load() {
        try {
            byte[] byteArray;
            HostRecord cached = (HostRecord) this.cached;
            // The cache is returned only while the last save did not fail.
            if (cached != null && !broken) {
                return cached;
            }
            StateHolder2 storage = (StateHolder2) this.storage;
            File file = (File) storage.primary;
            FileInputStream stream;
            try {
                stream = ((AtomicFile) storage.secondary).openRead();
            } catch (FileNotFoundException e) {
                Throwable cause = e.getCause();
                ErrnoException errnoException;
                if (cause instanceof ErrnoException) {
                    errnoException = (ErrnoException) cause;
                } else {
                    errnoException = null;
                }
                // only a plainly absent file without backup counts as "no identity yet"
                if (errnoException == null || errnoException.errno != OsConstants.ENOENT || file.exists()
                        || new File(file.getPath() + ".bak").exists()) {
                    throw new IOException("\u65e0\u6cd5\u8bfb\u53d6\u5b89\u88c5\u8eab\u4efd\u6587\u4ef6", e);
                }
                // A null stream means there is no identity file yet, which leads to generation
                // below.
                stream = null;
            }
            if (stream != null) {
                byteArray = StateHolder2.readIdentity(stream);
            } else {
                byteArray = null;
            }
            if (byteArray == null) {
                // If a record was cached, a missing file is not replaced by a new identity; null
                // is returned instead.
                if (cached != null) {
                    Logger.warn("\u5931\u8d25\u63d0\u4ea4\u540e\u5b89\u88c5\u8eab\u4efd\u6587\u4ef6\u7f3a\u5931\uff0c\u7981\u6b62\u91cd\u65b0\u521b\u5efa");
                    return null;
                }
                // The generated UUID is kept in generatedId, so a retry after a failed save reuses
                // the same value instead of asking the supplier again.
                UUID currentId = (UUID) this.generatedId;
                if (currentId == null) {
                    currentId = (UUID) ((ea0) this.uuidSupplier).a();
                    this.generatedId = currentId;
                }
                // Only version-4, variant-2 UUIDs are accepted. The new record has no session yet
                // and is saved before being returned, so a write failure propagates and sets
                // broken.
                if (currentId.version() == 4 && currentId.variant() == 2) {
                    HostRecord created = new HostRecord(currentId, null);
                    save(created);
                    return created;
                }
                Logger.warn("\u5b89\u88c5\u8eab\u4efd\u751f\u6210\u5668\u672a\u8fd4\u56de\u968f\u673aUUID");
                return null;
            }
            // Layout check: 4 magic bytes + 1 version + 1 flag + three 8-byte longs = 30 bytes,
            // plus a 4-byte CRC = 34.
            if (byteArray.length != 34) {
                Logger.warn("\u5b89\u88c5\u8eab\u4efd\u6587\u4ef6\u957f\u5ea6\u975e\u6cd5");
                return null;
            }
            byte[] payload = Arrays.copyOf(byteArray, byteArray.length);
            ByteBuffer buffer = ByteBuffer.wrap(payload).order(ByteOrder.BIG_ENDIAN);
            if (buffer.getInt() != 1314278473 || buffer.get() != 1) {
                Logger.warn("\u5b89\u88c5\u8eab\u4efd\u6587\u4ef6\u7248\u672c\u6216\u6807\u8bb0\u975e\u6cd5");
                return null;
            }
            byte presentFlag = buffer.get();
            long mostSigBits = buffer.getLong();
            long leastSigBits = buffer.getLong();
            long counter = buffer.getLong();
            // Masks the signed int to its unsigned 32-bit value so it compares equal to
            // CRC32.getValue; for example, a stored -1 becomes 4294967295.
            long checksum = ((long) buffer.getInt()) & 4294967295L;
            CRC32 crc = new CRC32();
            // The checksum covers bytes 0 to 29, everything before the CRC itself.
            crc.update(payload, 0, 30);
            if (checksum != crc.getValue()) {
                Logger.warn("\u5b89\u88c5\u8eab\u4efd\u6587\u4ef6\u6821\u9a8c\u5931\u8d25");
                return null;
            }
            UUID hostId = new UUID(mostSigBits, leastSigBits);
            // The flag must be 0 or 1 and the counter non-negative, and flag 0 requires counter 0,
            // which is exactly what encode writes for a null lastSession.
            if (hostId.version() != 4 || hostId.variant() != 2 || presentFlag < 0 || presentFlag >= 2 || counter < 0 || (presentFlag == 0 && counter != 0)) {
                Logger.warn("\u5b89\u88c5\u8eab\u4efd\u6587\u4ef6\u5b57\u6bb5\u975e\u6cd5");
                return null;
            }
            Long lastSession = presentFlag == 0 ? null : counter;
            HostRecord record = new HostRecord(hostId, lastSession);
            UUID expectedId;
            // The file must hold the identity already cached or generated by this instance; a
            // different UUID yields null.
            if (cached != null) expectedId = cached.hostId;
            else expectedId = (UUID) this.generatedId;
            if (expectedId != null && !expectedId.equals(hostId)) {
                Logger.warn("\u5931\u8d25\u63d0\u4ea4\u540e\u7684\u5b89\u88c5\u8eab\u4efd\u4e0d\u4e00\u81f4");
                return null;
            }
            Long prevSession;
            if (cached != null) prevSession = cached.lastSession;
            else prevSession = null;
            // A stored counter that is missing or lower than the cached one yields null; an equal
            // counter passes.
            if (prevSession != null && (lastSession == null || lastSession < prevSession)) {
                Logger.warn("\u5931\u8d25\u63d0\u4ea4\u540e\u7684\u6301\u4e45\u5316\u4f1a\u8bdd\u5e8f\u53f7\u56de\u9000");
                return null;
            }
            // A record read back after this instance generated an id but never cached one is saved
            // again, which also sets the cache. Otherwise the read record simply becomes the cache
            // and clears broken.
            if (cached == null && (UUID) this.generatedId != null) {
                save(record);
            } else {
                this.cached = record;
                this.broken = false;
            }
            return record;
        } catch (Throwable thrown) {
            // Checked exceptions such as the IOException above leave through sneakyThrow without
            // being declared.
            throw sneakyThrow(thrown);
        }
    }

    public void save(HostRecord record) {
        // cached changes only after a successful write. On failure, broken is set before
        // rethrowing, so the next load rereads the file instead of trusting the old cache.
        try {
            ((StateHolder2) storage).writeIdentity(encode(record));
            cached = record;
            broken = false;
        } catch (Exception e) {
            broken = true;
            throw e;
        }
    }

    /**
     * Returns a bit mask. Bit 0 is set when tracker.b returns true. Bit 1 is set when
     * internalEvent.a is false and some change has an ll.M result that wh1.b does not match to 0
     * and whose c() is true. Bit 2 is set when any change's c() is true.
     */
    public int process(ri1 event, x5 converter, boolean inBounds) {
        kh0 tracker = (kh0) this.uuidSupplier;
        nh0 hits = (nh0) this.generatedId;
        // the shared flag blocks re-entrant processing here
        if (broken) {
            return 0;
        }
        int dispatched;
        int movementConsumed;
        int anyConsumed;
        try {
            broken = true;
            yb0 internalEvent = ((aa) this.cached).w(event, converter);
            s71 changes = (s71) internalEvent.b;
            int count = changes.d();
            // noneDown stays true only if no change has d or h set. In that case every change is
            // hit-tested; otherwise only changes passing ll.o are.
            boolean noneDown = true;
            for (int index = 0; index < count; index++) {
                zp1 change = (zp1) changes.e(index);
                if (change.d || change.h) {
                    noneDown = false;
                    break;
                }
            }
            int size = changes.d();
            for (int index = 0; index < size; index++) {
                zp1 change = (zp1) changes.e(index);
                if (noneDown || ll.o(change)) {
                    ((uz0) this.storage).B(change.c, hits, change.i, true);
                    // Non-empty hits go to the tracker and are then cleared, so results never
                    // carry over from one change to the next.
                    if (!hits.d.i()) {
                        tracker.a(change.a, hits, ll.o(change));
                        hits.clear();
                    }
                }
            }
            dispatched = tracker.b(internalEvent, inBounds) ? 1 : 0;
            movementConsumed = 0;
            if (!internalEvent.a) {
                int total = changes.d();
                for (int index = 0; index < total; index++) {
                    zp1 change = (zp1) changes.e(index);
                    if (!wh1.b(ll.M(change, true), 0L) && change.c()) {
                        movementConsumed = 1;
                        break;
                    }
                }
            }
            anyConsumed = 0;
            int last = changes.d();
            for (int index = 0; index < last; index++) {
                if (((zp1) changes.e(index)).c()) {
                    anyConsumed = 1;
                    break;
                }
            }
        } catch (Throwable thrown) {
            // Clears the busy flag on failure so later calls are not rejected with 0.
            broken = false;
            throw thrown;
        }
        // For example, dispatched 1, movementConsumed 0 and anyConsumed 1 give 1 | 0 | 4 = 5.
        int result = dispatched | movementConsumed << 1 | anyConsumed << 2;
        broken = false;
        return result;
    }

    public static byte[] encode(HostRecord record) {
        // Writes the same layout that load parses.
        ByteBuffer buffer = ByteBuffer.allocate(34).order(ByteOrder.BIG_ENDIAN);
        buffer.putInt(1314278473);
        buffer.put((byte) 1);
        Long lastSession = record.lastSession;
        UUID hostId = record.hostId;
        // A null lastSession is stored as flag 0 with counter 0, which load turns back into null.
        buffer.put(lastSession == null ? (byte) 0 : 1);
        buffer.putLong(hostId.getMostSignificantBits());
        buffer.putLong(hostId.getLeastSignificantBits());
        buffer.putLong(lastSession != null ? lastSession : 0L);
        CRC32 crc = new CRC32();
        crc.update(buffer.array(), 0, 30);
        // The CRC is computed over the 30 bytes written so far and stored as its low 32 bits.
        buffer.putInt((int) crc.getValue());
        byte[] encoded = buffer.array();
        encoded.getClass();
        return encoded;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
