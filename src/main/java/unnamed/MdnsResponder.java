/*
 * Runs an mDNS responder for one service instance and its host, driven by millisecond timestamps
 * the caller passes in rather than by its own timers. The caller feeds received packets to
 * handlePacket and calls tick periodically. Both return events instead of doing I/O: outgoing
 * packets with an optional unicast destination, announcements, name conflicts and errors.
 * handlePacket detects conflicts, settles simultaneous probes and queues incoming queries in
 * queryCache. tick drives probing and announcing, then answers queued queries once they are due.
 * The four records from buildRecords are addressed by index throughout, so bit i of the wanted and
 * suppressed masks and slot i of lastSentTimes all mean record i.
 */
package unnamed;

import java.net.Inet4Address;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class MdnsResponder {
    public final String instanceName;
    public final String hostName;
    /**
     * TXT rdata: each entry is one length byte followed by its UTF-8 bytes, all stored as unsigned
     * values 0..255.
     */
    public final ArrayList<Integer> txtRecords;
    /**
     * A record rdata: the address octets as unsigned values 0..255.
     */
    public final ArrayList<Integer> addressRecords;
    public final int port;
    /**
     * Last multicast time per record index, or -1 if the record has never been sent or was reset
     * by a rename. tick uses it to time the first announcement, to choose between unicast and
     * multicast, and to rate-limit multicasts.
     */
    public final long[] lastSentTimes;
    /**
     * Queued answers keyed by source and query id. Insertion order decides which due entry tick
     * handles first, and handlePacket refuses new keys once 16 are queued.
     */
    public final LinkedHashMap<SourceKey2, PendingQuery> queryCache;
    /**
     * Thread of the last state-changing call; null until the first one, which lets checkTime
     * accept any thread at first.
     */
    public Thread ownerThread;
    /**
     * Timestamp of the last state-changing call; checkTime rejects anything smaller. It starts at
     * -1.
     */
    public long lastTimestamp;
    public ProbeStage state;
    /**
     * 1-based name candidate. Values above 1 add a numbered suffix through suffixedName, and 10 is
     * the last candidate tried before giving up.
     */
    public int nameAttempt;
    /**
     * Start of the current probe cycle; tick stops with an error once 60000 ms have passed since
     * it while still probing. A rename does not reset it, so every candidate shares the same
     * minute.
     */
    public long probeStart;
    public long nextSendTime;
    /**
     * Probes sent in the current cycle. At 0, handlePacket ignores conflicts and probe queries,
     * because nothing has been claimed yet.
     */
    public int sendCount;
    /**
     * True once an announcement has gone out; stop and a post-probe conflict send their
     * goodbye-style packet only in that case.
     */
    public boolean announcing;
    public List<DnsRecord> records;
    /**
     * Reason the last packet was rejected or a response was dropped; cleared whenever a packet
     * passes validation.
     */
    public String lastError;

    /**
     * Requires port 1..65535, a non-negative sessionId and at most 128 TXT bytes. With a
     * 36-character UUID string, "host=..." takes 42 bytes including its length byte, and
     * "session=" with up to 19 digits takes at most 28, so the TXT data stays at or below 70
     * bytes.
     */
    public MdnsResponder(String instanceName, String hostName, UUID uuid, long sessionId, Inet4Address address, int port) {
        address.getClass();
        ContentFactory.requireNotNull(instanceName);
        this.instanceName = instanceName;
        ContentFactory.requireNotNull(hostName);
        this.hostName = hostName;
        Iterable entries = BoundsUtils.listOf(new String[]{"host=" + uuid, "session=" + sessionId});
        ArrayList txt = new ArrayList();
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            byte[] bytes = ((String) iterator.next()).getBytes(Charsets.UTF_8);
            bytes.getClass();
            // Each string becomes its byte count followed by its bytes; for example "session=7"
            // gives 9 and then nine byte values.
            List lengthPrefix = BoundsUtils.singletonList(bytes.length);
            ArrayList chars = new ArrayList(bytes.length);
            int length = bytes.length;
            for (int index = 0; index < length; index++) {
                // Masking with 255 turns Java's signed byte into its unsigned value, e.g. -64
                // becomes 192.
                chars.add(Integer.valueOf(bytes[index] & 255));
            }
            ListUtils.addAll(CollectionUtils.concat(lengthPrefix, chars), txt);
        }
        this.txtRecords = txt;
        byte[] addressBytes = address.getAddress();
        addressBytes.getClass();
        ArrayList octets = new ArrayList(addressBytes.length);
        for (byte octet : addressBytes) {
            octets.add(Integer.valueOf(octet & 255));
        }
        this.addressRecords = octets;
        this.port = port;
        this.lastTimestamp = -1L;
        this.state = ProbeStage.IDLE;
        this.nameAttempt = 1;
        // Built while nameAttempt is 1, so the first records carry the unsuffixed names.
        this.records = buildRecords();
        this.queryCache = new LinkedHashMap<>();
        // One slot per record index, all starting at -1 (never multicast).
        long[] times = new long[4];
        for (int index = 0; index < 4; index = index + 1) {
            times[index] = -1;
        }
        this.lastSentTimes = times;
        if (sessionId < 0 || 1 > port || port >= 65536 || this.txtRecords.size() > 128) {
            Logger.fail("Failed requirement.");
            throw null;
        }
    }

    /**
     * Returns the label for the current name candidate: unchanged on attempt 1, otherwise the name
     * with a suffix derived from nameAttempt. The base name is cut from its end until the whole
     * label is at most 63 UTF-8 bytes, the DNS label limit, so the suffix itself is never cut.
     */
    public String suffixedName(String name) {
        if (this.nameAttempt == 1) {
            return name;
        }
        String suffix = ErrnoFormatter.format(this.nameAttempt, " (", ")");
        // shorten by whole code points until the label fits into 63 bytes
        while (true) {
            byte[] bytes = (name + suffix).getBytes(Charsets.UTF_8);
            bytes.getClass();
            if (bytes.length <= 63) {
                return name + suffix;
            }
            // charCount is 2 for a character outside the Basic Multilingual Plane, so both halves
            // of a surrogate pair are removed together and no broken character is left behind.
            int charCount = Character.charCount(name.codePointBefore(name.length()));
            if (charCount < 0) {
                Logger.error(ErrnoFormatter.format(charCount, "Requested character count ", " is less than zero."));
                return null;
            }
            int end = name.length() - charCount;
            if (end < 0) {
                end = 0;
            }
            name = StringUtil.take(name, end);
        }
    }

    /**
     * Validates a timestamp before any state changes. A call from a thread other than the one that
     * last changed state only logs a warning about staying on one thread. On the right thread, the
     * timestamp must be non-negative, not earlier than the last one, and below the ceiling.
     */
    public void checkTime(long now) {
        Thread thread = this.ownerThread;
        if (thread == null || thread == Thread.currentThread()) {
            // The ceiling is 120000 ms below Long.MAX_VALUE, which leaves room for the offsets
            // later added to now, such as now + 1000.
            if (now < 0 || now < this.lastTimestamp || now > 9223372036854655807L) {
                Logger.fail("mDNS 需要有效且不回退的单调毫秒时钟");
            }
            return;
        }
        Logger.warn("mDNS 注册必须固定在同一线程");
    }

    public boolean isStopped() {
        return this.state == ProbeStage.STOPPED;
    }

    /**
     * Builds the four records in the fixed index order the bitmasks depend on. Index 0 is a shared
     * PTR from the service type to the instance (TTL 4500), 1 a unique SRV (TTL 120), 2 a unique
     * TXT (TTL 4500) and 3 a unique A record for the host (TTL 120). Names carry the current
     * candidate suffix.
     */
    public List<DnsRecord> buildRecords() {
        DnsRecord[] result = new DnsRecord[4];
        DomainName serviceName = new DomainName(BoundsUtils.listOf(new String[]{suffixedName(this.instanceName), "_nova-lan", "_tcp", "local"}));
        DomainName hostDomain = new DomainName(BoundsUtils.listOf(new String[]{suffixedName(this.hostName), "local"}));
        // SRV data: priority 0, weight 0, then the port in network byte order
        Integer[] srvData = new Integer[6];
        Integer zero = 0;
        int servicePort = this.port;
        // The port goes out high byte first; for example 8080 = 0x1F90 gives 31 and 144.
        Integer portHigh = Integer.valueOf(servicePort >>> 8);
        Integer portLow = Integer.valueOf(servicePort & 255);
        srvData[0] = zero;
        srvData[1] = zero;
        srvData[2] = zero;
        srvData[3] = zero;
        srvData[4] = portHigh;
        srvData[5] = portLow;
        List srvPrefix = BoundsUtils.listOf(srvData);
        DomainName serviceType = DnsPacketCodec.SERVICE_TYPE;
        ArrayList ptrData = DnsPacketCodec.nameAsCanonicalBytes(serviceName);
        DnsRecord ptr = new DnsRecord(serviceType, 12, 4500, ptrData, false);
        // data keeps the canonical name encoding, which the conflict and known-answer checks
        // compare with equals; nameBytes holds the plain encoding of the same rdata.
        ptr.nameBytes = DnsPacketCodec.nameAsBytes(serviceName);
        result[0] = ptr;
        ArrayList srvRdata = CollectionUtils.concat(srvPrefix, DnsPacketCodec.nameAsCanonicalBytes(hostDomain));
        DnsRecord srv = new DnsRecord(serviceName, 33, 120, srvRdata, true);
        srv.nameBytes = CollectionUtils.concat(srvPrefix, DnsPacketCodec.nameAsBytes(hostDomain));
        result[1] = srv;
        result[2] = new DnsRecord(serviceName, 16, 4500, this.txtRecords, true);
        result[3] = new DnsRecord(hostDomain, 1, 120, this.addressRecords, true);
        return BoundsUtils.listOf(result);
    }

    /**
     * Advances time-driven work in three steps: the 60-second probe timeout, the next scheduled
     * probe or announcement, and any queued queries that are due. It returns the resulting events.
     */
    public List tick(long now) {
        checkTime(now);
        this.ownerThread = Thread.currentThread();
        this.lastTimestamp = now;
        if (this.state == ProbeStage.IDLE || this.state == ProbeStage.STOPPED) {
            return Collections3.EMPTY;
        }
        ArrayList events = new ArrayList();
        // Stopping on timeout also drops every queued query, so nothing more is answered.
        if (this.state == ProbeStage.PROBING && now - this.probeStart >= 60000) {
            this.state = ProbeStage.STOPPED;
            this.announcing = false;
            this.queryCache.clear();
            return BoundsUtils.singletonList(new ErrorEvent("mDNS 注册超过六十秒"));
        }
        if (now >= this.nextSendTime) {
            ProbeStage probeStage = this.state;
            int ordinal = probeStage.ordinal();
            // The probing stage: three probes, then the first announcement.
            if (ordinal == 1) {
                if (this.sendCount < 3) {
                    Collections3 empty = Collections3.EMPTY;
                    Iterable<DnsRecord> records = this.records;
                    ArrayList uniqueRecords = new ArrayList();
                    for (Object record : records) {
                        if (((DnsRecord) record).unique) {
                            uniqueRecords.add(record);
                        }
                    }
                    ArrayList names = new ArrayList(CollectionUtils2.sizeOf(uniqueRecords));
                    int size = uniqueRecords.size();
                    for (int index = 0; index < size; index++) {
                        names.add(((DnsRecord) uniqueRecords.get(index)).name);
                    }
                    Iterable distinct = CollectionUtils.distinct(names);
                    ArrayList probeQuestions = new ArrayList(CollectionUtils2.sizeOf(distinct));
                    Iterator it = distinct.iterator();
                    while (it.hasNext()) {
                        // Type 255 asks for any record. Class 32769 is 0x8001: class IN with the
                        // top bit set, which requests unicast replies.
                        probeQuestions.add(new DnsQuestion((DomainName) it.next(), 255, 32769));
                    }
                    DomainName serviceType = DnsPacketCodec.SERVICE_TYPE;
                    Iterable<DnsRecord> records2 = this.records;
                    ArrayList authorities = new ArrayList();
                    // Our unique records go into the authority section, so other hosts probing the
                    // same names can run the tie-break against them.
                    for (Object record : records2) {
                        if (((DnsRecord) record).unique) {
                            authorities.add(record);
                        }
                    }
                    byte[] packet = DnsPacketCodec.encode(0, probeQuestions, empty, authorities, false, 96);
                    packet.getClass();
                    events.add(new OutgoingPacket(packet, null));
                    this.sendCount++;
                    this.nextSendTime = now + 250;
                } else {
                    // Slot 3 (the A record) stands for the last multicast. The announcement waits
                    // until that send is at least 1000 ms old; for example, last sent at 5000 and
                    // now 5600 moves nextSendTime to 6000.
                    long lastSent = ArrayUtils.last(this.lastSentTimes).longValue();
                    if (lastSent < 0 || now - lastSent >= 1000) {
                        sendRecords(this.records, now, events);
                        this.announcing = true;
                        this.state = ProbeStage.ANNOUNCING;
                        this.nextSendTime = now + 1000;
                        // Reports the first labels of the SRV and A names, which are the instance
                        // and host labels including any suffix.
                        events.add(new ServiceAnnouncement((String) CollectionUtils.first(this.records.get(1).name.labels), (String) CollectionUtils.first(this.records.get(3).name.labels)));
                    } else {
                        this.nextSendTime = ArrayUtils.last(this.lastSentTimes).longValue() + 1000;
                    }
                }
            } else if (ordinal == 2) {
                // The second announcement, one second after the first; after it the responder is
                // serving.
                sendRecords(this.records, now, events);
                this.state = ProbeStage.SERVING;
            }
        }
        Iterator<Map.Entry<SourceKey2, PendingQuery>> entries = this.queryCache.entrySet().iterator();
        pending:
        while (entries.hasNext()) {
            PendingQuery query = entries.next().getValue();
            long created = query.created;
            int wanted = query.wanted;
            boolean defensive = query.defensive;
            LanMdnsQuerySource source = query.source;
            // Entries older than 2000 ms since their first packet are dropped unanswered.
            if (now - created >= 2000) {
                entries.remove();
            } else if (now >= query.due) {
                // A source port other than 5353 marks a legacy querier. It always gets a unicast
                // reply that echoes its query id and questions.
                boolean legacy = source.port != 5353;
                // unicast for legacy queries, and for unicast requests whose records were multicast recently enough
                boolean sendUnicast;
                if (legacy) {
                    sendUnicast = true;
                } else if (query.unicast) {
                    sendUnicast = true;
                    if (!defensive) {
                        IntRange indices = BoundsUtils.indices(this.records);
                        if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
                            Iterator it = indices.iterator();
                            while (((IntRangeIterator) it).hasMore) {
                                int index = ((IntIterator) it).nextInt();
                                if ((wanted & (1 << index)) != 0) {
                                    long sentAt = this.lastSentTimes[index];
                                    if (sentAt < 0 || now - sentAt >= this.records.get(index).ttl * 250L) {
                                        sendUnicast = false;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                } else {
                    sendUnicast = false;
                }
                IntRange indices2 = BoundsUtils.indices(this.records);
                ArrayList answerIndices = new ArrayList();
                Iterator it2 = indices2.iterator();
                while (((IntRangeIterator) it2).hasMore) {
                    Object next = ((IntIterator) it2).next();
                    int intValue = ((Number) next).intValue();
                    // Answers are the wanted bits minus the suppressed ones; for example wanted
                    // 0xF with suppressed 0x1 answers indices 1, 2 and 3.
                    if (((wanted & (query.suppressed ^ (-1))) & (1 << intValue)) != 0) {
                        answerIndices.add(next);
                    }
                }
                if (!sendUnicast && !answerIndices.isEmpty()) {
                    int size = answerIndices.size();
                    int index = 0;
                    while (index < size) {
                        Object entry = answerIndices.get(index);
                        index++;
                        long sentAt = this.lastSentTimes[((Number) entry).intValue()];
                        if (sentAt >= 0 && now - sentAt < (defensive ? 250 : 1000)) {
                            // multicast too recently; try again shortly
                            query.due = 20 + now;
                            // The entry stays in the map and is retried on a later tick, still
                            // subject to the 2000 ms cutoff.
                            continue pending;
                        }
                    }
                }
                DomainName serviceType2 = DnsPacketCodec.SERVICE_TYPE;
                // Multicast replies carry id 0 and no questions.
                int id = legacy ? query.id : 0;
                List questions = legacy ? query.questions : Collections3.EMPTY;
                ArrayList answers = new ArrayList(CollectionUtils2.sizeOf(answerIndices));
                int answerCount = answerIndices.size();
                for (int index = 0; index < answerCount; index++) {
                    answers.add(this.records.get(((Number) answerIndices.get(index)).intValue()));
                }
                byte[] response = DnsPacketCodec.encode(id, questions, answers, null, legacy, 88);
                // Nothing is sent if every answer was suppressed or the encoder returned null for
                // an oversized reply. In either case the entry is removed below.
                if (answerIndices.isEmpty() || response == null) {
                    if (response == null) {
                        this.lastError = "应答超过 1300 字节，已丢弃完整请求";
                    }
                } else {
                    events.add(new OutgoingPacket(response, sendUnicast ? source : null));
                    if (!sendUnicast) {
                        int sentCount = answerIndices.size();
                        for (int index = 0; index < sentCount; index++) {
                            // Only multicasts update the send history that drives rate limiting
                            // and the quarter-TTL check.
                            this.lastSentTimes[((Number) answerIndices.get(index)).intValue()] = now;
                        }
                    }
                }
                entries.remove();
            }
        }
        return CollectionUtils.toList(events);
    }

    /**
     * Parses and validates one received packet, then takes one of three paths. A response is
     * checked for conflicts with our unique records. A query received while probing is only used
     * for the simultaneous-probe tie-break. Any other query is merged into queryCache for tick to
     * answer later. Timing values come from the caller.
     */
    public List handlePacket(byte[] packet, LanMdnsQuerySource source, long now, ProbeTiming timing) {
        Integer one = 1;
        int sourcePort = source.port;
        int truncatedDelay = timing.truncatedDelay;
        int probeDelay = timing.probeDelay;
        // The owner thread and timestamp are updated only after validation passes, so rejected
        // packets do not advance lastTimestamp.
        checkTime(now);
        List empty = Collections3.EMPTY;
        if (this.state == ProbeStage.IDLE || this.state == ProbeStage.STOPPED) {
            return empty;
        }
        DnsMessage message;
        try {
            // parse does not declare the exception; this keeps the catch below legal
            if (false) {
                throw (DnsFormatException) null;
            }
            message = DnsPacketCodec.parse(packet);
        } catch (DnsFormatException e) {
            this.lastError = e.getMessage();
            return empty;
        }
        List answers = message.answers;
        boolean response = message.response;
        List authorities = message.authorities;
        List questions = message.questions;
        if (response && sourcePort != 5353) {
            this.lastError = "mDNS 响应源端口不是5353";
            return empty;
        }
        // probes may only claim our unique names with A, TXT or SRV records
        for (Object obj : authorities) {
            DnsRecord authority = (DnsRecord) obj;
            boolean owned = false;
            for (DnsRecord own : this.records) {
                if (own.unique && ObjectUtils.areEqual(own.name, authority.name)) {
                    owned = true;
                    break;
                }
            }
            // Types 1, 16 and 33 are A, TXT and SRV. A claim on our names with any other type
            // rejects the whole packet.
            if (owned && !BoundsUtils.listOf(new Integer[]{one, 16, 33}).contains(authority.type)) {
                this.lastError = "探测包含不支持的唯一记录类型";
                return empty;
            }
        }
        this.lastError = null;
        checkTime(now);
        this.ownerThread = Thread.currentThread();
        this.lastTimestamp = now;
        ArrayList events = new ArrayList();
        if (response) {
            ArrayList received = CollectionUtils.concat(CollectionUtils.concat(answers, authorities), message.additionals);
            for (Object obj : received) {
                DnsRecord record = (DnsRecord) obj;
                // Records with TTL 0, the goodbye form, never count as conflicts.
                if (record.ttl <= 0L) {
                    continue;
                }
                boolean conflict = false;
                for (DnsRecord own : this.records) {
                    // A conflict needs the same name and type but different data, so echoes of our
                    // own records are ignored.
                    if (own.unique && ObjectUtils.areEqual(own.name, record.name) && own.type == record.type && !own.data.equals(record.data)) {
                        conflict = true;
                        break;
                    }
                }
                if (!conflict) {
                    continue;
                }
                ProbeStage stage = this.state;
                // A conflict after at least one probe moves to the next name candidate, which must
                // be probed from scratch.
                if (stage == ProbeStage.PROBING && this.sendCount > 0) {
                    int attempt = this.nameAttempt;
                    // Candidates run from 1 to 10; a conflict on the tenth stops the responder.
                    if (attempt >= 10) {
                        this.state = ProbeStage.STOPPED;
                        this.announcing = false;
                        this.queryCache.clear();
                        ListUtils.addAll(BoundsUtils.singletonList(new ErrorEvent("mDNS 十个名称候选均冲突")), events);
                        return events;
                    }
                    // pick the next name candidate and probe again
                    attempt++;
                    this.nameAttempt = attempt;
                    this.records = buildRecords();
                    ArrayUtils.fill(this.lastSentTimes, -1L);
                    this.queryCache.clear();
                    this.sendCount = 0;
                    this.nextSendTime = now + probeDelay;
                    String serviceLabel = (String) CollectionUtils.first(this.records.get(1).name.labels);
                    String hostLabel = (String) CollectionUtils.first(this.records.get(3).name.labels);
                    events.add(new NameConflictEvent(serviceLabel, hostLabel));
                    return events;
                }
                // A conflict after probing is over: if we had announced, the PTR is sent in the
                // goodbye-style form, and then the same names are probed again with a fresh
                // probeStart.
                if (stage != ProbeStage.PROBING) {
                    if (this.announcing) {
                        byte[] goodbye = DnsPacketCodec.encode(0, empty, BoundsUtils.singletonList(CollectionUtils.first(this.records)), null, false, 56);
                        events.add(new OutgoingPacket(goodbye, null));
                        events.add(new ReprobeEvent());
                    }
                    this.announcing = false;
                    this.queryCache.clear();
                    this.state = ProbeStage.PROBING;
                    this.sendCount = 0;
                    this.probeStart = now;
                    this.nextSendTime = now + probeDelay;
                    return events;
                }
                // Reached only while probing with no probe sent yet; the first conflict ends the
                // loop with no action.
                break;
            }
            return events;
        }
        // Queries are not answered while probing; they only matter as competing probes.
        if (this.state == ProbeStage.PROBING) {
            if (this.sendCount == 0) {
                return empty;
            }
            ArrayList uniqueRecords = new ArrayList();
            for (DnsRecord own : this.records) {
                if (own.unique) {
                    uniqueRecords.add(own);
                }
            }
            ArrayList names = new ArrayList(CollectionUtils2.sizeOf(uniqueRecords));
            int size = uniqueRecords.size();
            for (int index = 0; index < size; index++) {
                names.add(((DnsRecord) uniqueRecords.get(index)).name);
            }
            List probedNames = CollectionUtils.distinct(names);
            // simultaneous probe tie-break on each of our names
            for (Object nameObj : probedNames) {
                DomainName name = (DomainName) nameObj;
                boolean probesName = false;
                for (Object questionObj : questions) {
                    DnsQuestion question = (DnsQuestion) questionObj;
                    // The question must be type ANY for our name with class IN, ignoring the
                    // unicast bit.
                    if (ObjectUtils.areEqual(question.name, name) && question.type == 255 && (question.qclass & 0x7fff) == 1) {
                        probesName = true;
                        break;
                    }
                }
                if (!probesName) {
                    continue;
                }
                ArrayList theirs = new ArrayList();
                for (Object authority : authorities) {
                    if (ObjectUtils.areEqual(((DnsRecord) authority).name, name)) {
                        theirs.add(authority);
                    }
                }
                if (theirs.isEmpty()) {
                    continue;
                }
                ArrayList ours = new ArrayList();
                for (DnsRecord own : this.records) {
                    if (own.unique && ObjectUtils.areEqual(own.name, name)) {
                        ours.add(own);
                    }
                }
                // Each side is deduplicated by type and data, sorted with the same comparator and
                // compared element by element. If one list is a prefix of the other, the longer
                // one wins.
                SortComparator comparator = new SortComparator((byte) 3);
                HashSet ourSeen = new HashSet();
                ArrayList ourDistinct = new ArrayList();
                for (Object obj : ours) {
                    DnsRecord record = (DnsRecord) obj;
                    if (ourSeen.add(new ValuePair(record.type, record.data))) {
                        ourDistinct.add(obj);
                    }
                }
                List ourSorted = CollectionUtils.sortedWith(ourDistinct, comparator);
                HashSet theirSeen = new HashSet();
                ArrayList theirDistinct = new ArrayList();
                for (Object obj : theirs) {
                    DnsRecord record = (DnsRecord) obj;
                    if (theirSeen.add(new ValuePair(record.type, record.data))) {
                        theirDistinct.add(obj);
                    }
                }
                List theirSorted = CollectionUtils.sortedWith(theirDistinct, comparator);
                int common = Math.min(ourSorted.size(), theirSorted.size());
                int compare = 0;
                for (int index = 0; index < common && compare == 0; index++) {
                    compare = comparator.compare(ourSorted.get(index), theirSorted.get(index));
                }
                if (compare == 0) {
                    compare = ObjectUtils.compare(ourSorted.size(), theirSorted.size());
                }
                // Losing keeps the same names, but the probe count restarts after one second.
                if (compare < 0) {
                    // lost the tie-break: wait a second and probe again
                    this.sendCount = 0;
                    this.nextSendTime = now + 1000;
                    this.queryCache.clear();
                    return empty;
                }
            }
            return empty;
        }
        // Multicast-port sources use id 0, so all their packets merge into one entry; legacy
        // queriers get one entry per query id.
        int queryId = sourcePort == 5353 ? 0 : message.id;
        SourceKey2 key = new SourceKey2(source, queryId);
        PendingQuery pending = this.queryCache.get(key);
        List previous = pending != null ? pending.questions : null;
        List context = empty;
        // A legacy packet without questions, which carries only known answers, keeps the questions
        // of the earlier packet.
        if (sourcePort != 5353) {
            if (!questions.isEmpty()) {
                context = questions;
            } else if (previous != null) {
                context = previous;
            }
        } else {
            if (previous != null) {
                context = previous;
            }
            context = CollectionUtils.distinct(CollectionUtils.concat(context, questions));
        }
        // Budget: at most 64 questions in one context, and no new entry once 16 are queued.
        if (context.size() > 64 || pending == null && this.queryCache.size() >= 16) {
            this.lastError = "查询上下文预算耗尽";
            return events;
        }
        int wanted = pending != null ? pending.wanted : 0;
        // Example: a PTR question for the service type sets bit 0 plus 0xe, giving 0xf. An A
        // question for the host sets only 0x8.
        for (Object questionObj : questions) {
            DnsQuestion question = (DnsQuestion) questionObj;
            if (BoundsUtils.listOf(new Integer[]{one, 255}).contains(question.qclass & 0x7fff)) {
                int index = 0;
                for (DnsRecord own : this.records) {
                    if (ObjectUtils.areEqual(question.name, own.name)) {
                        if (question.type == own.type || question.type == 255) {
                            wanted |= 1 << index;
                            // PTR brings SRV, TXT and A along; SRV brings A
                            if (own.type == 12) {
                                wanted |= 0xe;
                            }
                            if (own.type == 33) {
                                wanted |= 8;
                            }
                        }
                    }
                    // The index counts every record, matching or not, so bit i stays tied to
                    // record i.
                    index++;
                }
            }
        }
        if (wanted == 0) {
            return events;
        }
        int suppressed = pending != null ? pending.suppressed : 0;
        // Example: our TTL of 120 gives a threshold of 60 s, and 4500 gives 2250 s.
        if (sourcePort == 5353) {
            // known answers with at least half of the TTL left are not repeated
            int index = 0;
            for (DnsRecord own : this.records) {
                for (Object answerObj : answers) {
                    DnsRecord known = (DnsRecord) answerObj;
                    if (ObjectUtils.areEqual(own.name, known.name) && own.type == known.type && own.data.equals(known.data)
                            && known.ttl >= (own.ttl + 1L) / 2L) {
                        suppressed |= 1 << index;
                        break;
                    }
                }
                index++;
            }
        }
        // A query that carries authorities and asks about one of our unique names is someone
        // probing our name. It gets no response delay and the shorter 250 ms multicast limit.
        boolean defensive = false;
        if (!authorities.isEmpty()) {
            for (Object questionObj : questions) {
                DnsQuestion question = (DnsQuestion) questionObj;
                for (DnsRecord own : this.records) {
                    if (own.unique && ObjectUtils.areEqual(own.name, question.name)) {
                        defensive = true;
                        break;
                    }
                }
                if (defensive) {
                    break;
                }
            }
        }
        boolean truncated = message.truncated;
        int delay = truncated || pending != null && pending.truncated ? truncatedDelay : defensive ? 0 : timing.responseDelay;
        long created = pending != null ? pending.created : now;
        // A follow-up packet keeps the earlier due time unless truncation is involved. For
        // example, a truncated packet at 1000 with truncatedDelay 400 is due at 1400; a
        // continuation arriving at 1100 moves it to 1500.
        long due = !truncated && pending != null && !pending.truncated ? pending.due : now + delay;
        // The reply is unicast only if every question in the context has the 0x8000 bit set.
        boolean unicast = true;
        for (Object questionObj : context) {
            if ((((DnsQuestion) questionObj).qclass & 0x8000) == 0) {
                unicast = false;
                break;
            }
        }
        // Replacing the value of an existing key keeps its place in insertion order, and created
        // is carried over, so the 2000 ms limit counts from the first packet.
        this.queryCache.put(key, new PendingQuery(source, message.id, context, wanted, suppressed, created, due, unicast, defensive, message.truncated));
        return events;
    }

    /**
     * Multicasts the given records in one packet, then stamps every record index with now,
     * whichever records were passed. Both callers pass the full record list.
     */
    public void sendRecords(List<DnsRecord> toSend, long now, ArrayList events) {
        DomainName serviceType = DnsPacketCodec.SERVICE_TYPE;
        byte[] packet = DnsPacketCodec.encode(0, Collections3.EMPTY, toSend, null, false, 120);
        packet.getClass();
        events.add(new OutgoingPacket(packet, null));
        Iterator it = BoundsUtils.indices(this.records).iterator();
        while (((IntRangeIterator) it).hasMore) {
            this.lastSentTimes[((IntIterator) it).nextInt()] = now;
        }
    }

    /**
     * Stops the responder. It sends a goodbye-style packet with all records if they were announced
     * and skipGoodbye is false, then clears queued queries and emits StopEvent last. A second call
     * returns no events.
     */
    public List stop(long now, boolean skipGoodbye) {
        checkTime(now);
        this.ownerThread = Thread.currentThread();
        this.lastTimestamp = now;
        if (this.state == ProbeStage.STOPPED) {
            return Collections3.EMPTY;
        }
        ArrayList events = new ArrayList();
        if (this.announcing && !skipGoodbye) {
            byte[] packet = DnsPacketCodec.encode(0, Collections3.EMPTY, this.records, null, false, 56);
            packet.getClass();
            events.add(new OutgoingPacket(packet, null));
        }
        this.queryCache.clear();
        this.announcing = false;
        this.state = ProbeStage.STOPPED;
        events.add(StopEvent.INSTANCE);
        return events;
    }
}
