/*
 * Tracks LAN service records keyed by type and resolves them one at a time. register adds up to 32
 * entries, each with a ticket holding the current generation and a rising sequence number.
 * claimNext hands out one unattempted ticket at a time. onResolveResult accepts only the selected
 * ticket, clears the selection and stores the resolved room. collectRecords keeps the newest
 * session for each host and then sorts. reset moves to the next generation and clears all state.
 */
package unnamed;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class LanDiscoveryRegistry implements Registry {

    /**
     * Matches the 8-4-4-4-12 hex UUID form in either case.
     */
    public static final PatternHolder UUID_PATTERN = new PatternHolder("[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}");

    /**
     * Keyed by the type string, not the name. Insertion order decides the order in which claimNext
     * hands out entries.
     */
    public final LinkedHashMap recordsByName = new LinkedHashMap();
    /**
     * Holds the highest session seen for each host, for at most 32 hosts.
     */
    public final LinkedHashMap maxVersionById = new LinkedHashMap();
    public long generation;
    public long sequence;
    public PendingQuery2 selected;

    public final boolean register(String name, String type) {

        // The name must be non-blank and at most 255 UTF-8 bytes. The type must be non-blank and
        // at most 1024 bytes.
        if (StringUtil.isBlank(name) || name.getBytes(Charsets.UTF_8).length > 255 || StringUtil.isBlank(type) || type.getBytes(Charsets.UTF_8).length > 1024) {

            return false;
        }
        LinkedHashMap records = this.recordsByName;
        // A duplicate type returns true and keeps the existing entry.
        if (records.containsKey(type)) {
            return true;
        }
        if (records.size() < 32) {
            long current = this.sequence;
            if (current < Long.MAX_VALUE) {
                // The sequence is incremented before the ticket is built, so the first ticket gets
                // 1.
                records.put(type, new Entry(new PendingQuery2(generation, this.sequence = current + 1L, name, type)));
                return true;
            }
            Logger.failState("LAN 服务序号耗尽，须新建目录");
        }
        return false;
    }

    /** 选出下一个尚未尝试的记录；已有进行中的记录时返回 null。 */
    public final PendingQuery2 claimNext() {
        // Only one ticket is in flight at a time. The entry is marked attempted, so it is never
        // handed out again, even if its resolve fails.
        if (selected == null) {
            Entry entry = null;
            for (Object value : recordsByName.values()) {
                if (!((Entry) value).attempted) {
                    entry = (Entry) value;
                    break;
                }
            }
            if (entry == null) {
                return null;
            }
            entry.attempted = true;
            return selected = entry.ticket;
        }
        return null;
    }

    public final void updateRecord(Entry entry, LanDiscoveredRoom room) {
        // The room is cleared first, so an update refused for host capacity leaves the entry with
        // no room.
        entry.room = null;
        UUID host = room.host;
        Long session = room.session;
        if (host != null && session != null) {
            LinkedHashMap versions = this.maxVersionById;
            Long known = (Long) versions.get(host);
            if (known == null && versions.size() >= 32) {
                return;
            }
            // The stored maximum only rises. If the known session is 5 and this one is 3, the map
            // keeps 5 but the room is still stored, and collectRecords filters it out later.
            if (known == null || known < session) {
                versions.put(host, session);
            }
        }
        entry.room = room;
    }

    /**
     * Later tickets carry the next generation. At Long.MAX_VALUE, no state is cleared.
     */
    public final void reset() {
        long current = this.generation;
        if (current < Long.MAX_VALUE) {
            this.generation = current + 1L;
            recordsByName.clear();
            maxVersionById.clear();
            selected = null;
            return;
        }
        Logger.failState("LAN 发现代次耗尽，须新建目录");
    }

    public final void onResolveResult(PendingQuery2 ticket, InetSocketAddress address, Map attributes) {
        String type = ticket.type;
        // Results for any ticket other than the selected one are ignored. The selection is cleared
        // even when the entry is gone or the address is unusable, so claimNext can move on.
        if (Equality.areEqual(selected, ticket)) {
            Entry entry = null;
            selected = null;
            Entry current = (Entry) recordsByName.get(type);
            if (current != null) {
                // The stored entry must still hold this exact ticket. Otherwise the result belongs
                // to an entry that has since been replaced.
                if (current.ticket.equals(ticket)) {
                    entry = current;
                }
                if (entry != null && address != null && !address.isUnresolved()) {
                    updateRecord(entry, RoomFactory.fromRecord(ticket.name, type, address, attributes));
                }
            }
        }
    }

    /** 每个主机只保留会话号最新的记录，无主机信息的记录全部保留。 */
    public final List collectRecords() {
        LinkedHashMap latestByHost = new LinkedHashMap();
        ArrayList anonymous = new ArrayList();
        for (Object value : recordsByName.values()) {
            LanDiscoveredRoom room = ((Entry) value).room;
            if (room == null) {
                continue;
            }
            UUID host = room.host;
            Long session = room.session;
            if (host != null && session != null) {
                long version = session;
                Long known = (Long) this.maxVersionById.get(host);
                // A room is kept only if its session has reached its host's known maximum. For
                // example, with sessions 4 and 7 and a maximum of 7, only 7 passes.
                if (version >= (known != null ? known.longValue() : session.longValue())) {
                    LanDiscoveredRoom existing = (LanDiscoveredRoom) latestByHost.get(host);
                    Long existingSession;
                    long existingVersion;
                    if (existing != null && (existingSession = existing.session) != null) {
                        existingVersion = existingSession;
                    } else {
                        // With no room yet stored for this host, -1 lets any session of 0 or more
                        // take the slot. Among equal sessions, the first in insertion order stays.
                        existingVersion = -1L;
                    }
                    if (existingVersion < session) {
                        latestByHost.put(host, room);
                    }
                }
                continue;
            }
            anonymous.add(room);
        }
        // Host-keyed rooms come before anonymous ones in the combined list, which is then sorted.
        return CollectionOps.sortedWith(CollectionOps.plus(latestByHost.values(), anonymous), new SelectorComparator((byte) 8));
    }
}
