/*
 * Publishes versioned layout records to a LayoutStore under optimistic version checks, from one
 * thread only. publish loads the current record through load, which reads and decodes the stored
 * bytes. It then either reconfirms an identical retry of an operation already stored, or checks
 * the expected versions of the target and optional dependency, builds the next record and writes
 * it. A failed write keeps the attempt in pending; while it is set only the same request is
 * accepted, and that request reuses the same payload. checkThread runs at the start of each public
 * method.
 */
package unnamed;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.Objects;
import java.util.UUID;

public final class LayoutRepository {

    /**
     * Bound by checkThread to the first calling thread; later calls from any other thread fail.
     */
    public Thread owner;
    /**
     * Attempt whose write failed; while set, publish rejects any different request and reuses this
     * record and payload.
     */
    public PendingPublish pending;
    public final LayoutStore store;
    public final TaskDispatcher onAccess;

    public LayoutRepository(LayoutStore store, TaskDispatcher onAccess) {
        this.store = store;
        this.onAccess = onAccess;
    }

    /**
     * publish, status and load are synchronized on this object, and the nested load calls re-enter
     * the same monitor.
     */
    public final synchronized PublishOutcome publish(PublishRequest request) throws NoSuchAlgorithmException {
        checkThread();
        PendingPublish current = this.pending;
        // A pending failed attempt pins the request, so any different request is rejected until
        // that attempt succeeds.
        if (current != null && !current.request.equals(request)) {
            return new RejectedMessage("存在未决发布，不能更换操作或请求内容");
        }
        LoadResult loaded = load(request.target);
        if (loaded instanceof ReadFailure) {
            // A read failure counts as a failed retry when an attempt is pending, and otherwise as
            // a conflict on the target.
            return current != null ? new PublishFailure(request.operationId, ((ReadFailure) loaded).error) : new Conflict(loaded, request.target);
        }
        // The stored record already carries this operation: only an identical retry may proceed
        if ((loaded instanceof ValidResult) && ((ValidResult) loaded).record.operationId.equals(request.operationId)) {
            LayoutRecord record = ((ValidResult) loaded).record;
            ExpectedVersion expected = request.expected;
            boolean isNone = expected.equals(NoVersion.INSTANCE);
            // i becomes 1 only when the stored version is the one this request would have created:
            // number 1 for NoVersion, or the expected lineage with number + 1. Example: expected 7
            // in lineage L fits stored 8 in L.
            int i = 0;
            if (isNone) {
                if (record.version.number == 1L) {
                    i = 1;
                }
            } else {
                if (!(expected instanceof KnownVersion)) {
                    throw new NoBranchException();
                }
                // The MAX_VALUE guard keeps number + 1 from overflowing before the comparison.
                if (((KnownVersion) expected).version.number < Long.MAX_VALUE && record.version.lineage.equals(((KnownVersion) expected).version.lineage) && record.version.number == ((KnownVersion) expected).version.number + 1L) {
                    i = 1;
                }
            }
            // A retry proceeds only with equal content, a fitting version and, when an attempt is
            // pending, the same record.
            if (record.content.equals(request.content) && i != 0 && (current == null || current.record.equals(record))) {
                byte[] bytePool;
                if (current != null) {
                    bytePool = current.payload;
                } else {
                    bytePool = DefaultCodec.encode(record);
                }
                PendingPublish retry = new PendingPublish(request, record, bytePool);
                PublishOutcome result;
                try {
                    // The stored bytes are reconfirmed with confirmLayout instead of writing a new
                    // version, and success clears pending.
                    this.store.confirmLayout(request.target, bytePool);
                    this.pending = null;
                    result = new Published(record);
                } catch (IOException e) {
                    this.pending = retry;
                    result = new PublishFailure(retry.request.operationId, e);
                }
                return result;
            }
            // The same operation UUID with a different request is rejected.
            return new RejectedMessage("操作 UUID 已用于不同请求");
        }
        // The target must be at exactly the version the request expects before anything is
        // written.
        if (!matches(loaded, request.expected)) {
            return new Conflict(loaded, request.target);
        }
        SourceDependency dependency = request.dependency;
        if (dependency != null) {
            // A dependency must also be at its expected version, and a mismatch reports the
            // dependency's state in the conflict.
            LoadResult dependencyResult = load(dependency.target);
            if (!matches(dependencyResult, dependency.expected)) {
                return new Conflict(dependencyResult, dependency.target);
            }
        }
        PendingPublish next;
        // Only a fresh attempt builds a record; a pending one reuses its record and payload, so a
        // retry writes identical bytes.
        if (current == null) {
            ExpectedVersion expected = request.expected;
            StoreVersion version;
            if (expected.equals(NoVersion.INSTANCE)) {
                // A first version starts at number 1 with a random lineage UUID.
                version = new StoreVersion(1L, Objects.requireNonNull(UUID.randomUUID()));
            } else {
                if (!(expected instanceof KnownVersion)) {
                    throw new NoBranchException();
                }
                if (((KnownVersion) expected).version.number == Long.MAX_VALUE) {
                    // An expected version at Long.MAX_VALUE cannot be incremented and is rejected.
                    // Otherwise expected 4 in lineage L yields version 5 in L.
                    return new RejectedMessage("布局存储版本已耗尽");
                }
                StoreVersion previous = ((KnownVersion) expected).version;
                long number = previous.number;
                if (number >= Long.MAX_VALUE) {
                    throw new IllegalStateException("布局存储版本已耗尽");
                }
                UUID lineage = previous.lineage;
                version = new StoreVersion(number + 1L, lineage);
            }
            // The content is stored in its normalized form.
            LayoutRecord record = new LayoutRecord(request.target, version, request.operationId, request.content.normalized());
            next = new PendingPublish(request, record, DefaultCodec.encode(record));
        } else {
            next = current;
        }
        PublishOutcome result;
        try {
            this.store.publishLayout(request.target, next.payload);
            this.pending = null;
            result = new Published(next.record);
        } catch (StoreException e2) {
            // A non-retryable store error on a fresh attempt is final and leaves nothing pending,
            // while a pending attempt stays pending even for such errors.
            if (!e2.retryable && current == null) {
                result = new StoreRejected(e2);
            } else {
                this.pending = next;
                result = new PublishFailure(request.operationId, e2);
            }
        } catch (IOException e3) {
            // Plain I/O errors always keep the attempt pending for a retry.
            this.pending = next;
            result = new PublishFailure(request.operationId, e3);
        }
        return result;
    }

    /**
     * Runs onAccess first, then binds owner to the first calling thread; a call from a different
     * thread afterwards reaches failCheck.
     */
    public final void checkThread() {
        this.onAccess.invoke();
        Thread threadCurrentThread = Thread.currentThread();
        Thread thread = this.owner;
        if (thread == null) {
            thread = threadCurrentThread;
            this.owner = threadCurrentThread;
        }
        if (thread != threadCurrentThread) {
            Failures.failCheck("布局仓库只能由首次访问的后台 owner 使用");
        }
    }

    /**
     * NoVersion matches only a missing record, and KnownVersion only a valid record with an equal
     * version, so corrupt or unsupported data never matches.
     */
    public static boolean matches(LoadResult result, ExpectedVersion expected) {
        if (expected.equals(NoVersion.INSTANCE)) {
            return result.equals(MissingResult.INSTANCE);
        }
        if (!(expected instanceof KnownVersion)) {
            ItemEqualityChecker.throwUnsupported();
            return false;
        }
        return (result instanceof ValidResult) && ((ValidResult) result).record.version.equals(((KnownVersion) expected).version);
    }

    /**
     * A read failure gives StatusUnavailable and a record written by operationId gives its current
     * state; any other result, missing or corrupt included, is wrapped in StatusOther.
     */
    public final synchronized LayoutStatus status(TouchLayoutTarget touchLayoutTarget, UUID operationId) {
        checkThread();
        LoadResult loaded = load(touchLayoutTarget);
        if (loaded instanceof ReadFailure) {
            return new StatusUnavailable(((ReadFailure) loaded).error);
        }
        return (loaded instanceof ValidResult) && ((ValidResult) loaded).record.operationId.equals(operationId) ? new CurrentOperationState(((ValidResult) loaded).record) : new StatusOther(loaded);
    }

    /**
     * I/O errors become ReadFailure instead of being thrown, and null bytes mean no record. Other
     * bytes are decoded into a valid, corrupt or unsupported result.
     */
    public final synchronized LoadResult load(TouchLayoutTarget touchLayoutTarget) {
        checkThread();
        byte[] stored;
        try {
            stored = this.store.readLayout(touchLayoutTarget);
        } catch (IOException e) {
            return new ReadFailure(e);
        }
        if (stored == null) {
            return MissingResult.INSTANCE;
        }
        DecodeResult decoded = DefaultCodec.decode(touchLayoutTarget, stored);
        LoadResult result;
        if (decoded instanceof DecodedRecord) {
            result = new ValidResult(((DecodedRecord) decoded).record);
        } else if (decoded instanceof DecodeError) {
            result = new CorruptResult(((DecodeError) decoded).cause);
        } else {
            // Any other kind of decode result throws NoBranchException.
            if (!(decoded instanceof UnsupportedVersion)) {
                throw new NoBranchException();
            }
            result = new UnsupportedResult(((UnsupportedVersion) decoded).version);
        }
        return result;
    }
}
