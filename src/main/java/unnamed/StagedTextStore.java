/*
 * Stages text chunks per owner UUID, keeps a bounded record of each owner's latest summary, and
 * tracks a size budget for entries being staged. stageText records an owner's summary, drops
 * repeats, evicts old unreferenced summaries and adds each accepted chunk as a new entry under a
 * random key. markStaged and tryGrow then act only on entries whose status is STAGING. The
 * map-based methods lock the instance, and stageText calls isSameSummary while it already holds
 * that lock.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

public final class StagedTextStore {
    /**
     * Running sum of all growth accepted by tryGrow, never above 268435456.
     */
    public long totalBytes;
    public final Object entries;
    public final Object summariesByUuid;

    /**
     * Mode 1 fills both fields with BooleanBox for addSelection. Any other mode uses
     * insertion-ordered maps, which every other method casts to and so requires.
     */
    public StagedTextStore(byte mode) {
        switch (mode) {
            case 1:
                this.entries = new BooleanBox();
                this.summariesByUuid = new BooleanBox();
                break;
            default:
                this.entries = new LinkedHashMap<>();
                this.summariesByUuid = new LinkedHashMap<>();
                break;
        }
    }

    /**
     * Not synchronized; both halves of j2 are stored against the same key j.
     */
    public void addSelection(long j, long j2) {
        // Upper 32 bits hold the first float, lower 32 bits the second
        ((BooleanBox) this.entries).addPoint(j, Float.intBitsToFloat((int) (j2 >> 32)));
        ((BooleanBox) this.summariesByUuid).addPoint(j, Float.intBitsToFloat((int) (j2 & 4294967295L)));
    }

    public synchronized StageResult stageText(UUID uuid, String summary, List<String> chunks) {
        // A summary over 128 characters is rejected with IllegalArgumentException before any state
        // changes.
        if (summary.length() > 128) {
            throw new IllegalArgumentException("收件摘要必须有界");
        }
        // Sending again the summary already recorded for this owner returns a no-op result and
        // skips the eviction pass.
        if (isSameSummary(summary, uuid)) {
            return new StageResult(0, 0, true);
        }
        LinkedHashMap<UUID, StagedEntry> entryMap = (LinkedHashMap<UUID, StagedEntry>) this.entries;
        LinkedHashMap<UUID, String> summaries = (LinkedHashMap<UUID, String>) this.summariesByUuid;
        boolean duplicate = false;
        Iterator<StagedEntry> it = entryMap.values().iterator();
        while (it.hasNext()) {
            StagedEntry entry = it.next();
            // Because the same owner with the same summary already returned above, a match here
            // comes from another owner's entry that is not RETAINED.
            if (Checks.areEqual(summaries.get(entry.item.ownerId), summary) && entry.status != StageStatus.RETAINED) {
                duplicate = true;
                break;
            }
        }
        // The summary is recorded even when the call turns out to be a duplicate; put on an
        // existing key keeps its original place in the order.
        summaries.put(uuid, summary);
        // Evict the oldest summaries that no staged entry refers to
        while (summaries.size() > 64) {
            Iterator<UUID> it2 = summaries.keySet().iterator();
            UUID evicted = null;
            while (it2.hasNext()) {
                UUID candidate = it2.next();
                boolean unreferenced = true;
                Iterator<StagedEntry> it3 = entryMap.values().iterator();
                while (it3.hasNext()) {
                    if (it3.next().item.ownerId.equals(candidate)) {
                        unreferenced = false;
                        break;
                    }
                }
                if (unreferenced) {
                    evicted = candidate;
                    break;
                }
            }
            if (evicted == null) {
                break;
            }
            summaries.remove(evicted);
        }
        if (duplicate) {
            return new StageResult(0, 0, true);
        }
        Collection<StagedEntry> values = entryMap.values();
        ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(values));
        Iterator<StagedEntry> it4 = values.iterator();
        while (it4.hasNext()) {
            arrayList.add(it4.next().item.ownerId);
        }
        // No chunk is accepted once entries come from four or more distinct owners. Otherwise at
        // most 32 are accepted per call and never more than 64 entries in total; for example, 60
        // stored entries give a limit of min(32, 4) = 4.
        int limit = CollectionSets.toSet(arrayList).size() >= 4 ? 0 : Math.min(32, 64 - entryMap.size());
        LinkedHashSet<String> accepted = new LinkedHashSet<>();
        int rejected = 0;
        for (String str : chunks) {
            // The character count is checked first. A string within 8192 characters can still fail
            // the byte check when its characters encode to more than one byte each.
            if (str.length() > 8192) {
                rejected++;
            } else {
                byte[] bytes = str.getBytes(Charsets.DEFAULT);
                if (bytes.length > 8192) {
                    rejected++;
                } else if (accepted.contains(str)) {
                    continue;
                } else if (accepted.size() < limit) {
                    accepted.add(str);
                } else {
                    rejected++;
                }
            }
        }
        for (String chunk : accepted) {
            // Each accepted chunk gets a fresh random key and records uuid as its owner.
            UUID id = UUID.randomUUID();
            entryMap.put(id, new StagedEntry(new StagedItem(Objects.requireNonNull(id), uuid, chunk)));
        }
        return new StageResult(accepted.size(), rejected, false);
    }

    public synchronized boolean hasPendingEntries() {
        Iterator<StagedEntry> it = ((LinkedHashMap<UUID, StagedEntry>) this.entries).values().iterator();
        while (it.hasNext()) {
            // An entry in any status other than RETAINED counts as pending.
            if (it.next().status != StageStatus.RETAINED) {
                return true;
            }
        }
        return false;
    }

    public synchronized boolean isSameSummary(String summary, UUID uuid) {
        return Checks.areEqual(((LinkedHashMap<UUID, String>) this.summariesByUuid).get(uuid), summary);
    }

    public synchronized void markStaged(UUID uuid) {
        StagedEntry entry = ((LinkedHashMap<UUID, StagedEntry>) this.entries).get(uuid);
        if (entry != null) {
            // Only a STAGING entry moves to STAGED; unknown keys and other statuses are ignored.
            if (entry.status != StageStatus.STAGING) {
                entry = null;
            }
            if (entry != null) {
                entry.status = StageStatus.STAGED;
            }
        }
    }

    public boolean tryGrow(UUID uuid, int i) {
        synchronized (this) {
            StagedEntry entry = ((LinkedHashMap<UUID, StagedEntry>) this.entries).get(uuid);
            if (entry != null) {
                if (entry.status != StageStatus.STAGING) {
                    entry = null;
                }
                // Negative growth is refused, and both caps are checked before either value is
                // written, so a refusal leaves the entry and the total unchanged. For example, an
                // entry at 67000000 growing by 200000 reaches 67200000, above 67108864, and false
                // is returned.
                if (entry != null && i >= 0) {
                    long entrySize = entry.size + i;
                    if (entrySize <= 67108864L) {
                        long total = this.totalBytes + i;
                        if (total <= 268435456L) {
                            entry.size = entrySize;
                            this.totalBytes = total;
                            return true;
                        }
                    }
                }
            }
            return false;
        }
    }
}
