/*
 * Keeps an in-memory mDNS cache of PTR, SRV, TXT and A records for one service type, driven by a
 * caller-supplied monotonic millisecond clock. buildQueries works out which records are missing or
 * within 30 s of expiry and encodes at most eight questions into one query packet, rate-limited by
 * lastQueryAt. handleResponse parses a packet, applies the cache-flush and goodbye rules, and
 * merges answers under record and owner limits. getServices joins live PTR, SRV, TXT and A records
 * into ServiceInfo values. Every entry point calls prune first, which pins the cache to one thread
 * and requires now never to go backwards.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MdnsCache {
    /**
     * Service type browsed for: every query packet asks for PTR records of this name, and each
     * PTR's data names one service instance.
     */
    public static final DomainName SERVICE_TYPE = new DomainName(xl.h0(new String[]{"_nova-lan", "_tcp", "local"}));
    /**
     * Set by the first accepted prune. When a later call comes from another thread, prune only
     * passes a message to Logger and touches no record.
     */
    public Thread ownerThread;
    /**
     * DnsRecord entries in insertion order; handleResponse stops adding once there are 256.
     */
    public final ArrayList records = new ArrayList();
    /**
     * Start index into the rotated question list; it advances by 7 per built packet, modulo that
     * list's size.
     */
    public int queryOffset;
    /**
     * Last accepted clock value. The starting -1 lets the first non-negative now pass the
     * monotonic check.
     */
    public long lastNow = -1;
    /**
     * Time the last packet was built, or -1 before any. It drives both the send interval and the
     * top class bit of each question.
     */
    public long lastQueryAt = -1;
    /**
     * Message of the last MdnsException from parsing; each successful parse resets it to null.
     */
    public String lastError;

    public final void prune(long now) {
        Thread thread = this.ownerThread;
        if (thread != null && thread != Thread.currentThread()) {
            Logger.i("mDNS 缓存必须固定在同一线程");
        } else if (now >= 0 && now >= this.lastNow && now <= 9223372036854655807L) {
            this.ownerThread = Thread.currentThread();
            this.lastNow = now;
            // Only PTR records (type 12) are checked. Their data, the instance DomainName, is
            // collected, and those names go to dp.u0 together with records and now.
            ArrayList expiredPointers = new ArrayList();
            for (Object next : this.records) {
                DnsRecord dnsRecord = (DnsRecord) next;
                // Expiry is inclusive: a record with expiresAt 8000 counts as expired at now 8000.
                if (dnsRecord.type == 12 && dnsRecord.expiresAt <= now) {
                    expiredPointers.add(next);
                }
            }
            ArrayList expiredNames = new ArrayList(zo.r0(expiredPointers));
            for (Object next : expiredPointers) {
                expiredNames.add((DomainName) ((DnsRecord) next).data);
            }
            Set expired = yo.V0(expiredNames);
            dp.u0(this.records, new i8(now, expired, (byte) 3));
        } else {
            Logger.t("mDNS 需要有效且不回退的单调毫秒时钟");
        }
    }

    public final List getServices(long now) throws UnknownHostException {
        // Stale records can still be in records after pruning, so they are filtered out next.
        prune(now);
        ArrayList live = new ArrayList();
        for (Object obj : this.records) {
            if (!((DnsRecord) obj).stale) {
                live.add(obj);
            }
        }
        ArrayList pointers = new ArrayList();
        for (Object obj : live) {
            if (((DnsRecord) obj).type == 12) {
                pointers.add(obj);
            }
        }
        ArrayList services = new ArrayList();
        // A service is built only when the instance has an SRV (33) whose data is a Server, a TXT
        // (16) whose data is a TxtRecord, and an A record (1) for the SRV target whose data is an
        // ARecord. If any link fails, serviceInfo stays null and the pointer is dropped.
        for (Object pointer : pointers) {
            ServiceInfo2 serviceInfo = null;
            DomainName domainName = (DomainName) ((DnsRecord) pointer).data;
            List labels = domainName.labels;
            ArrayList srvRecords = new ArrayList();
            for (Object obj : live) {
                DnsRecord dnsRecord = (DnsRecord) obj;
                if (dnsRecord.name.equals(domainName) && dnsRecord.type == 33) {
                    srvRecords.add(obj);
                }
            }
            // yo.O0 can yield null when nothing matched, which the null and instanceof checks
            // cover.
            DnsRecord srvRecord = (DnsRecord) yo.O0(srvRecords);
            Object srvData = srvRecord != null ? srvRecord.data : null;
            Server server = srvData instanceof Server ? (Server) srvData : null;
            if (server != null) {
                ArrayList txtRecords = new ArrayList();
                for (Object obj : live) {
                    DnsRecord dnsRecord = (DnsRecord) obj;
                    if (dnsRecord.name.equals(domainName) && dnsRecord.type == 16) {
                        txtRecords.add(obj);
                    }
                }
                DnsRecord txtEntry = (DnsRecord) yo.O0(txtRecords);
                Object txtData = txtEntry != null ? txtEntry.data : null;
                TxtRecord txtRecord = txtData instanceof TxtRecord ? (TxtRecord) txtData : null;
                if (txtRecord != null) {
                    ArrayList addressRecords = new ArrayList();
                    for (Object obj : live) {
                        DnsRecord dnsRecord = (DnsRecord) obj;
                        // The address lookup uses the SRV target host name, not the instance name.
                        if (dnsRecord.name.equals(server.target) && dnsRecord.type == 1) {
                            addressRecords.add(obj);
                        }
                    }
                    DnsRecord addressEntry = (DnsRecord) yo.O0(addressRecords);
                    Object addressData = addressEntry != null ? addressEntry.data : null;
                    ARecord aRecord = addressData instanceof ARecord ? (ARecord) addressData : null;
                    if (aRecord != null) {
                        String displayName = yo.G0(labels, "", null, null, new ak((byte) 24), 30);
                        String str = (String) yo.B0(labels);
                        ArrayList entries = txtRecord.entries;
                        // Map capacity is never below 16, however few TXT entries there are.
                        int capacity = i91.U(zo.r0(entries));
                        if (capacity < 16) {
                            capacity = 16;
                        }
                        LinkedHashMap attributes = new LinkedHashMap(capacity);
                        for (Object obj : entries) {
                            ul1 entry = (ul1) obj;
                            // Each TXT entry's d becomes the key. A repeated key replaces the
                            // value but keeps its first position.
                            attributes.put(entry.d, yo.R0((Collection) entry.e));
                        }
                        // InetAddress.getByAddress throws UnknownHostException for an address
                        // array of illegal length, and that exception leaves getServices.
                        Inet4Address inet4Address = (Inet4Address) InetAddress.getByAddress(yo.R0(aRecord.address));
                        int port = server.port;
                        serviceInfo = new ServiceInfo2(displayName, str, attributes, inet4Address, port);
                    }
                }
            }
            if (serviceInfo != null) {
                services.add(serviceInfo);
            }
        }
        // Services are deduplicated by displayName, keeping the first one in PTR order.
        HashSet seen = new HashSet();
        ArrayList unique = new ArrayList();
        for (Object obj : services) {
            if (seen.add(((ServiceInfo2) obj).displayName)) {
                unique.add(obj);
            }
        }
        return yo.Q0(unique, 64);
    }

    public final List buildQueries(long now) throws IOException {
        prune(now);
        // The service-type PTR question is always first, so questions is never empty.
        ArrayList questions = xl.j0(new ul1[]{new ul1(SERVICE_TYPE, 12)});
        ArrayList pointers = new ArrayList();
        for (Object obj : this.records) {
            DnsRecord dnsRecord = (DnsRecord) obj;
            if (dnsRecord.type == 12 && !dnsRecord.stale) {
                pointers.add(obj);
            }
        }
        ArrayList instances = new ArrayList(zo.r0(pointers));
        for (Object obj : pointers) {
            instances.add((DomainName) ((DnsRecord) obj).data);
        }
        // For each instance, SRV (33) and TXT (16) are asked unless a non-stale record of that
        // type has more than 30000 ms left. For example, expiresAt = now + 25000 leaves 25000,
        // which is not over 30000, so the question is asked again.
        for (DomainName domainName : (List<DomainName>) yo.y0(instances)) {
            nextType:
            for (Number number : (List<Number>) xl.h0(new Integer[]{33, 16})) {
                int recordType = number.intValue();
                for (Object obj : this.records) {
                    DnsRecord dnsRecord = (DnsRecord) obj;
                    if (dnsRecord.name.equals(domainName) && dnsRecord.type == recordType && !dnsRecord.stale && dnsRecord.expiresAt - now > 30000L) {
                        continue nextType;
                    }
                }
                questions.add(new ul1(domainName, recordType));
            }
        }
        ArrayList servers = new ArrayList();
        for (Object obj : this.records) {
            DnsRecord dnsRecord = (DnsRecord) obj;
            if (dnsRecord.type == 33 && !dnsRecord.stale) {
                servers.add(obj);
            }
        }
        ArrayList targets = new ArrayList(zo.r0(servers));
        for (Object obj : servers) {
            // Each SRV target host name gets an A (1) question under the same 30000 ms rule.
            targets.add(((Server) ((DnsRecord) obj).data).target);
        }
        nextTarget:
        for (DomainName target : (List<DomainName>) yo.y0(targets)) {
            for (Object obj : this.records) {
                DnsRecord dnsRecord = (DnsRecord) obj;
                if (dnsRecord.name.equals(target) && dnsRecord.type == 1 && !dnsRecord.stale && dnsRecord.expiresAt - now > 30000L) {
                    continue nextTarget;
                }
            }
            questions.add(new ul1(target, 1));
        }
        // With follow-up questions pending, the minimum gap is 2000 ms; otherwise it is 5000 ms.
        // For example, lastQueryAt 10000, now 11500 and three questions give 1500 < 2000, so p40.d
        // is returned and neither lastQueryAt nor queryOffset changes.
        long interval = questions.size() > 1 ? 2000L : 5000L;
        long lastQuery = this.lastQueryAt;
        if (lastQuery >= 0 && now - lastQuery < interval) {
            return p40.d;
        }
        // yo.B0's question leads every packet; only the list from yo.z0 is rotated.
        ArrayList batch = xl.j0(new ul1[]{(ul1) yo.B0(questions)});
        List rest = yo.z0(questions);
        if (!rest.isEmpty()) {
            // rotate through the remaining questions, at most 7 per packet
            int min = Math.min(7, rest.size());
            for (int i = 0; i < min; i++) {
                batch.add(rest.get((this.queryOffset + i) % rest.size()));
            }
            // With 10 rest questions and offset 0, a packet sends 0 to 6 and the offset moves to
            // 7. The next packet sends 7, 8, 9, 0, 1, 2, 3 and the offset moves to 4.
            this.queryOffset = (this.queryOffset + 7) % rest.size();
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // DNS header carrying only the question count
        byteArrayOutputStream.write(new byte[]{0, 0, 0, 0, 0, (byte) batch.size(), 0, 0, 0, 0, 0, 0});
        for (Object obj : batch) {
            ul1 question = (ul1) obj;
            DomainName domainName = (DomainName) question.d;
            int recordType = ((Number) question.e).intValue();
            // Each label is written as a length byte followed by its bytes, and the zero byte
            // after the loop ends the name.
            for (String label : (List<String>) domainName.labels) {
                byte[] bytes = label.getBytes(mn.a);
                byteArrayOutputStream.write(bytes.length);
                byteArrayOutputStream.write(bytes);
            }
            byteArrayOutputStream.write(0);
            // The type goes out as two bytes, high byte first, because write keeps only the low 8
            // bits of its int.
            byteArrayOutputStream.write(recordType >>> 8);
            byteArrayOutputStream.write(recordType);
            // top bit of the class is set only on the first query
            byteArrayOutputStream.write(this.lastQueryAt < 0 ? 128 : 0);
            // The low class byte is 1. On the first packet the class therefore reads 0x8001, which
            // in mDNS asks for a unicast reply; afterwards it reads 0x0001.
            byteArrayOutputStream.write(1);
        }
        // This is set only after a packet is built, so a rate-limited call leaves the first-query
        // state untouched.
        this.lastQueryAt = now;
        return xl.g0(byteArrayOutputStream.toByteArray());
    }

    public final boolean handleResponse(long now, byte[] packet) {
        prune(now);
        ArrayList answers;
        try {
            // On a parse failure the message is recorded and false returned, with no cache change
            // beyond the prune.
            answers = new DnsResponseParser(packet).parseResponse();
        } catch (MdnsException e) {
            this.lastError = e.getMessage();
            return false;
        }
        this.lastError = null;
        ArrayList srvAnswers = new ArrayList();
        for (Object obj : answers) {
            DnsRecord dnsRecord = (DnsRecord) obj;
            // An SRV answer with positive TTL whose data differs from a cached SRV of the same
            // name marks that name as changed. The changed names go to dp.u0 with records before
            // any merging.
            if (dnsRecord.type == 33 && dnsRecord.ttl > 0) {
                srvAnswers.add(obj);
            }
        }
        ArrayList changedAnswers = new ArrayList();
        for (Object obj : srvAnswers) {
            DnsRecord answer = (DnsRecord) obj;
            for (Object cachedObj : this.records) {
                DnsRecord cached = (DnsRecord) cachedObj;
                if (cached.name.equals(answer.name) && cached.type == 33 && !cached.data.equals(answer.data)) {
                    changedAnswers.add(obj);
                    break;
                }
            }
        }
        ArrayList changedNames = new ArrayList(zo.r0(changedAnswers));
        for (Object obj : changedAnswers) {
            changedNames.add(((DnsRecord) obj).name);
        }
        Set changed = yo.V0(changedNames);
        dp.u0(this.records, new wk0(changed, (byte) 4));
        // Answers are grouped by name and type in arrival order, so the flush decision and the
        // merge happen per group.
        LinkedHashMap groups = new LinkedHashMap();
        for (Object obj : answers) {
            DnsRecord answer = (DnsRecord) obj;
            ul1 key = new ul1(answer.name, Integer.valueOf(answer.type));
            List group = (List) groups.get(key);
            if (group == null) {
                group = new ArrayList();
                groups.put(key, group);
            }
            group.add(obj);
        }
        for (Map.Entry entry : (Set<Map.Entry>) groups.entrySet()) {
            ul1 key = (ul1) entry.getKey();
            List group = (List) entry.getValue();
            if (group == null || !group.isEmpty()) {
                boolean flush = false;
                for (Object obj : group) {
                    DnsRecord answer = (DnsRecord) obj;
                    // One positive-TTL answer with the cache-flush bit is enough to flush the
                    // whole group.
                    if (answer.cacheFlush && answer.ttl > 0) {
                        flush = true;
                        break;
                    }
                }
                if (flush) {
                    // cache-flush: cached records of this name and type that were not just announced expire soon
                    ArrayList outdated = new ArrayList();
                    for (Object cachedObj : this.records) {
                        DnsRecord cached = (DnsRecord) cachedObj;
                        // The 1000 ms lastSeen guard spares records refreshed within the last
                        // second. For example, lastSeen 5000 and now 5800 give 800, so a record
                        // from an earlier packet of the same burst survives.
                        if (cached.name.equals(key.d) && cached.type == ((Number) key.e).intValue() && now - cached.lastSeen > 1000L) {
                            boolean announced = false;
                            for (Object obj : group) {
                                DnsRecord answer = (DnsRecord) obj;
                                if (answer.data.equals(cached.data) && answer.ttl > 0) {
                                    announced = true;
                                    break;
                                }
                            }
                            if (!announced) {
                                outdated.add(cachedObj);
                            }
                        }
                    }
                    for (Object obj : outdated) {
                        DnsRecord cached = (DnsRecord) obj;
                        // Math.min keeps an expiry that is already sooner. Setting stale hides the
                        // record from getServices and buildQueries at once.
                        cached.expiresAt = Math.min(cached.expiresAt, now + 1000L);
                        cached.stale = true;
                    }
                }
            }
            for (Object obj : group) {
                DnsRecord answer = (DnsRecord) obj;
                DnsRecord existing = null;
                for (Object cachedObj : this.records) {
                    DnsRecord cached = (DnsRecord) cachedObj;
                    if (cached.name.equals(answer.name) && cached.type == answer.type && cached.data.equals(answer.data)) {
                        existing = cached;
                        break;
                    }
                }
                // TTL 0 is a goodbye: a matching cached record is marked stale and capped to
                // expire within 1000 ms. A PTR goodbye is also passed to dp.u0 with records.
                if (answer.ttl == 0) {
                    if (existing != null) {
                        existing.expiresAt = Math.min(existing.expiresAt, now + 1000L);
                        existing.stale = true;
                    }
                    if (answer.type == 12) {
                        dp.u0(this.records, new wk0(answer, (byte) 5));
                    }
                } else if (existing == null) {
                    // The owner is the service instance a record belongs to: a PTR's data, or the
                    // name of an SRV or TXT record. Other types, such as A records, have no owner
                    // and escape the owner limit.
                    DomainName owner;
                    if (answer.type == 12) {
                        owner = (DomainName) answer.data;
                    } else if (answer.type != 33 && answer.type != 16) {
                        owner = null;
                    } else {
                        owner = answer.name;
                    }
                    ArrayList owners = new ArrayList();
                    for (Object cachedObj : this.records) {
                        DnsRecord cached = (DnsRecord) cachedObj;
                        DomainName cachedOwner;
                        if (cached.type == 12) {
                            cachedOwner = (DomainName) cached.data;
                        } else if (cached.type != 33 && cached.type != 16) {
                            cachedOwner = null;
                        } else {
                            cachedOwner = cached.name;
                        }
                        if (cachedOwner != null) {
                            owners.add(cachedOwner);
                        }
                    }
                    Set knownOwners = yo.V0(owners);
                    // at most 256 records and 64 distinct owners
                    if (this.records.size() < 256) {
                        // A new owner is refused once 64 distinct owners are cached, and known
                        // owners still count toward the 256-record cap. Past the cap, the answer
                        // is dropped without error.
                        if (owner != null && !knownOwners.contains(owner) && knownOwners.size() >= 64) {
                            continue;
                        }
                        // The lifetime is capped at 120 s: TTL 4500 gives now + 120000, and TTL 10
                        // gives now + 10000.
                        long expiresAt = Math.min(answer.ttl, 120L) * 1000L + now;
                        this.records.add(new DnsRecord(answer.name, answer.type, answer.ttl, answer.cacheFlush, answer.data, now, expiresAt, answer.stale));
                    }
                } else {
                    // Refreshing an identical record resets lastSeen and the expiry and clears
                    // stale, so a record marked stale earlier comes back.
                    existing.lastSeen = now;
                    existing.expiresAt = Math.min(answer.ttl, 120L) * 1000L + now;
                    existing.stale = false;
                }
            }
        }
        // True means the packet parsed, even if no answer was stored.
        return true;
    }
}
