/*
 * Parses a DNS message held in one byte array, with pos as the shared cursor that every read
 * helper advances. parseResponse checks the header, skips the questions, and turns class-1 A, PTR,
 * TXT and SRV records whose owner names match the expected kind into DnsRecord values. readRecords
 * reads a given number of records into RawRecord values whose data is kept as byte lists. Both
 * paths rely on the bounded readers, which throw DnsParseException on any overrun, and on
 * readNameUntil, which expands compressed names under a step budget kept in pointerJumps.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

// DNS 报文解析器（含 RDATA 解读）
public final class DnsResponseParser {

    public final byte[] data;
    /**
     * Read cursor into data; parseResponse requires it to end exactly at data.length.
     */
    public int pos;
    /**
     * Counts steps taken by readNameUntil; that method never resets it, so the 16384 budget spans
     * every name this parser reads.
     */
    public int pointerJumps;

    public DnsResponseParser(byte[] bytes) {
        this.data = bytes;
    }

    /**
     * Keeps only class-1 records of the four handled types whose owner names pass the checks
     * below; every other record is checked for framing and then skipped.
     */
    public ArrayList parseResponse() throws DnsParseException {
        byte[] data = this.data;
        int n = data.length;
        // Accepts 12 to 9000 bytes, 12 being the fixed header read next.
        if (n < 12 || n >= 9001) {
            throw new DnsParseException("DNS 报文长度超限");
        }
        // The first header word is read only to move past it.
        readU16(this);
        int flags = readU16(this);
        // flags 必须恰为 0x8400（响应 + 权威应答，无截断、无错误码）
        if (flags != 0x8400) {
            throw new DnsParseException("DNS 响应 flags 非标准、截断或返回错误");
        }
        int qdCount = readU16(this);
        int anCount = readU16(this);
        int nsCount = readU16(this);
        int arCount = readU16(this);
        // Caps bound the work: at most 64 questions and 256 records across the three record
        // sections.
        if (qdCount > 64 || anCount + nsCount + arCount > 256) {
            throw new DnsParseException("DNS 记录计数超限");
        }
        // Question data is not used; each name, type and class is read only to advance pos.
        for (int i = 0; i < qdCount; i++) {
            readName(this);
            readU16(this);
            readU16(this);
        }
        ArrayList result = new ArrayList();
        int total = anCount + nsCount + arCount;
        for (int i = 0; i < total; i++) {
            DomainName ownerName = readName(this);
            int rtype = readU16(this);
            int classWord = readU16(this);
            // Two unsigned 16-bit reads joined in a long keep the TTL non-negative; 0x0001 then
            // 0x0000 gives 65536.
            long ttl = ((long) readU16(this) << 16) | readU16(this);
            int rdLength = readU16(this);
            // rdEnd bounds every read of this record's data and is where pos resumes afterwards,
            // whether or not the record is kept.
            int rdEnd = this.pos + rdLength;
            if (rdEnd > data.length) {
                throw new DnsParseException("DNS RDATA 越界");
            }
            Object rdata = null;
            // The top bit of the class word is taken as the cache-flush flag and masked off before
            // the class test.
            boolean cacheFlush = (classWord & 0x8000) != 0;
            int recordClass = classWord & 0x7fff;
            if (recordClass == 1) {
                switch (rtype) {
                    case 1: // A
                        if (BoundsUtils.isHostName(ownerName)) {
                            if (rdLength != 4) {
                                throw new DnsParseException("IPv4 RDATA 不是四字节");
                            }
                            // The four bytes are copied as one list and pos jumps straight to
                            // rdEnd, so the length check below always passes for A.
                            rdata = new ARecord(yg.f0(yg.T(this.pos, rdEnd, this.data)));
                            this.pos = rdEnd;
                        }
                        break;
                    case 12: // PTR
                        if (ownerName.equals(MdnsCache.SERVICE_TYPE)) {
                            // A target that is not an instance name fails the whole parse rather
                            // than being skipped.
                            DomainName target = readNameUntil(rdEnd);
                            if (BoundsUtils.isInstanceName(target)) {
                                rdata = target;
                            } else {
                                throw new DnsParseException("PTR 实例层级不合法");
                            }
                        }
                        break;
                    case 16: // TXT
                        if (BoundsUtils.isInstanceName(ownerName)) {
                            // Accepts 1 to 4096 bytes of TXT data.
                            if (rdLength < 1 || rdLength >= 4097) {
                                throw new DnsParseException("TXT 长度超限或为空");
                            }
                            LinkedHashMap attrs = new LinkedHashMap();
                            // TXT data is a run of length-prefixed strings, each bounded by rdEnd;
                            // a zero-length string is consumed and ignored.
                            while (this.pos < rdEnd) {
                                int len = readU8Bounded(rdEnd);
                                int sliceEnd = this.pos + len;
                                if (sliceEnd > rdEnd) {
                                    throw new DnsParseException("TXT 字符串越界");
                                }
                                byte[] bytes = yg.T(this.pos, sliceEnd, this.data);
                                this.pos += len;
                                if (len != 0) {
                                    byte[] b = bytes;
                                    // eq becomes the index of the first '=' (byte 61), or the
                                    // string length when there is none, in which case the whole
                                    // string is the key and the value is empty.
                                    int eq = -1;
                                    for (int i2 = 0; i2 < b.length; i2++) {
                                        if (61 == b[i2]) {
                                            eq = i2;
                                            break;
                                        }
                                    }
                                    if (eq < 0) {
                                        eq = bytes.length;
                                    }
                                    // A string starting with '=' has an empty key and is rejected.
                                    if (eq == 0) {
                                        throw new DnsParseException(
                                                "TXT key 非可打印 ASCII");
                                    }
                                    // key 只允许可打印 ASCII（32..126）
                                    List keyBytes = yg.e0(bytes, eq);
                                    for (Object keyByte : keyBytes) {
                                        int code = ((Number) keyByte).byteValue() & 0xff;
                                        if (code < 32 || code >= 127) {
                                            throw new DnsParseException(
                                                    "TXT key 非可打印 ASCII");
                                        }
                                    }
                                    String str = BoundsUtils.lowercase(
                                            new String(b, 0, eq, mn.b));
                                    // Keys are compared after lowercasing, so only the first of
                                    // several equal keys keeps its value and later ones are
                                    // dropped.
                                    if (!attrs.containsKey(str)) {
                                        // Counts the bytes after '='. For "a=bc", eq is 1 and skip
                                        // is 2, so b and c become the value. For "flag", skip is 4
                                        // and the value is empty.
                                        int skip = Math.min((eq + 1), bytes.length);
                                        if (skip < 0) {
                                            u9.g(a3.h(skip,
                                                    "Requested element count ",
                                                    " is less than zero."));
                                            return null;
                                        }
                                        int elementsToDrop = bytes.length - skip;
                                        if (elementsToDrop < 0) {
                                            elementsToDrop = 0;
                                        }
                                        if (elementsToDrop < 0) {
                                            u9.g(a3.h(elementsToDrop,
                                                    "Requested element count ",
                                                    " is less than zero."));
                                            return null;
                                        }
                                        List value;
                                        if (elementsToDrop == 0) {
                                            value = p40.d;
                                        } else if (elementsToDrop >= bytes.length) {
                                            value =
                                                    yg.f0(bytes);
                                        } else if (elementsToDrop != 1) {
                                            ArrayList out =
                                                    new ArrayList(elementsToDrop);
                                            for (int i3 =
                                                    bytes.length
                                                            - elementsToDrop;
                                                    i3 < bytes.length; i3++) {
                                                out.add((byte) bytes[i3]);
                                            }
                                            value = out;
                                        } else {
                                            value = BoundsUtils.listOf(
                                                    bytes[bytes.length - 1]);
                                        }
                                        attrs.put(str, value);
                                    }
                                }
                            }
                            // The LinkedHashMap keeps first-seen order, so the ul1 pairs follow
                            // the order of the strings in the record.
                            Set entrySet = attrs.entrySet();
                            ArrayList collection =
                                    new ArrayList(zo.r0(entrySet));
                            for (Map.Entry entry : (Iterable<Map.Entry>) entrySet) {
                                collection.add(
                                        new ul1(entry.getKey(),
                                                entry.getValue()));
                            }
                            rdata = new TxtRecord(collection);
                        }
                        break;
                    case 33: { // SRV
                        DomainName selfInstance = MdnsCache.SERVICE_TYPE;
                        if (BoundsUtils.isInstanceName(ownerName)) {
                            // Seven bytes is the minimum: three 16-bit fields plus at least one
                            // byte of name.
                            if (rdLength < 7) {
                                throw new DnsParseException("SRV 长度不足");
                            }
                            // Priority, weight and port are read in wire order, each bounded by
                            // rdEnd.
                            int priority = readU16Bounded(rdEnd);
                            int weight = readU16Bounded(rdEnd);
                            int port = readU16Bounded(rdEnd);
                            DomainName srvTarget = readNameUntil(rdEnd);
                            // A zero port or a target that is not a host name fails the whole
                            // parse.
                            if (port == 0
                                    || !BoundsUtils.isHostName(srvTarget)) {
                                throw new DnsParseException("SRV 端口或主机不合法");
                            }
                            rdata =
                                    new Server(srvTarget, port, priority,
                                            weight);
                        }
                        break;
                    }
                }
            }
            if (rdata != null) {
                // A kept record must use exactly its declared length; bytes left over after the
                // parsed value are an error.
                if (this.pos != rdEnd) {
                    throw new DnsParseException(
                            "DNS RDATA 长度不匹配");
                }
                result.add(new DnsRecord(ownerName, rtype, ttl,
                        cacheFlush, rdata, 0L, 0L, false));
            }
            // Skipped records and records of other classes are passed over in one step here.
            this.pos = rdEnd;
        }
        // Bytes beyond the last declared record are an error.
        if (this.pos != this.data.length) {
            throw new DnsParseException(
                    "DNS 末尾存在未声明字节");
        }
        return result;
    }
    /**
     * Reads one name at pos, following compression pointers, and returns its labels in order.
     * Afterwards pos sits two bytes past the first pointer if one was followed, otherwise after
     * the terminating zero byte. limit bounds only the bytes read before the first pointer.
     */
    public final DomainName readNameUntil(int limit)
            throws DnsParseException {
        int cursor = this.pos;
        int end = -1;
        ArrayList labels = new ArrayList();
        // Starts at 1 for the terminating zero byte; each label adds its length plus one, so
        // "local" brings the total to 7, and anything over 255 fails.
        int totalChars = 1;
        while (true) {
            this.pointerJumps++;
            if (this.pointerJumps > 16384 || cursor >= limit) {
                throw new DnsParseException("DNS 名称越界或解析预算耗尽");
            }
            byte[] src = this.data;
            int len = src[cursor] & 0xff;
            // A length byte with both top bits set is a compression pointer; any other pattern
            // with a top bit set is rejected below.
            int type = len & 0xc0;
            if (type == 0xc0) {
                int next = cursor + 1;
                if (next >= limit) {
                    throw new DnsParseException(
                            "DNS 压缩指针不完整");
                }
                // The 14-bit offset comes from the low six bits of this byte and the next byte. It
                // must lie after the 12-byte header and strictly before the pointer, so every jump
                // goes backwards and chains cannot loop.
                int target = (len & 0x3f) << 8
                        | src[next] & 0xff;
                if (target < 12 || target >= cursor) {
                    throw new DnsParseException(
                            "DNS 压缩指针必须指向前文");
                }
                // Only the first pointer decides where pos resumes.
                if (end < 0) {
                    end = cursor + 2;
                }
                cursor = target;
                // A pointer may reach anywhere earlier in the packet, so the RDATA bound stops
                // applying after a jump.
                limit = src.length;
                continue;
            }
            if (type != 0 || len > 63 || cursor + 1 + len > limit) {
                throw new DnsParseException(
                        "DNS label 长度不合法");
            }
            cursor++;
            if (len == 0) {
                break;
            }
            totalChars = totalChars + (len + 1);
            if (totalChars > 255) {
                throw new DnsParseException(
                        "DNS 名称展开后超过 255 字节");
            }
            String s;
            try {
                // Malformed and unmappable input are set to be reported, so a bad label throws
                // instead of being replaced.
                s = ((CharsetDecoder) mn.a.newDecoder()
                        .onMalformedInput(CodingErrorAction.REPORT))
                        .onUnmappableCharacter(CodingErrorAction.REPORT)
                        .decode(ByteBuffer.wrap(src, cursor, len))
                        .toString();
            } catch (CharacterCodingException e) {
                throw new DnsParseException(
                        "DNS label 不是有效 UTF-8");
            }
            s.getClass();
            // Labels holding ISO control characters or not already in NFC form are rejected.
            for (int i = 0; i < s.length(); i++) {
                if (Character.isISOControl(s.charAt(i))) {
                    throw new DnsParseException(
                            "DNS label 包含控制字符或不是预组合 UTF-8");
                }
            }
            if (!Normalizer.isNormalized(
                    (CharSequence) s, Normalizer.Form.NFC)) {
                throw new DnsParseException(
                        "DNS label 包含控制字符或不是预组合 UTF-8");
            }
            labels.add(s);
            cursor += len;
        }
        int i = end;
        if (i < 0) {
            i = cursor;
        }
        this.pos = i;
        return new DomainName(labels);
    }
    public final int readU16Bounded(int limit)
            throws DnsParseException {
        // Big-endian: Java evaluates the left operand first, so the first byte becomes the high
        // byte, and bytes 0x01 0x02 give 258.
        return readU8Bounded(limit) << 8
                | readU8Bounded(limit);
    }
    public final int readU8Bounded(int limit)
            throws DnsParseException {
        // Returns the byte at pos as 0 to 255 and advances pos; a read at or past limit throws and
        // leaves pos unchanged.
        int i = this.pos;
        if (i >= limit) {
            throw new DnsParseException(
                    "DNS 字段越界");
        }
        this.pos = i + 1;
        return this.data[i] & 0xff;
    }
    /**
     * Reads a name bounded only by the end of the packet.
     */
    public static DomainName readName(DnsResponseParser p)
            throws DnsParseException {
        return p.readNameUntil(p.data.length);
    }
    /**
     * Reads a 16-bit word bounded only by the end of the packet.
     */
    public static int readU16(DnsResponseParser p)
            throws DnsParseException {
        return p.readU16Bounded(p.data.length);
    }

    /**
     * Reads count records from pos without the owner-name checks of parseResponse. Each class-1
     * record becomes a RawRecord whose data is a list of unsigned byte values. Records of other
     * classes are still validated, then dropped.
     */
    public o61 readRecords(int count)
            throws DnsParseException {
        o61 result = BoundsUtils.newListBuilder();
        for (int i = 0; i < count; i++) {
            DomainName ownerName = readName(this);
            int rtype = readU16(this);
            int classWord = readU16(this);
            long ttl = ((long) readU16(this) << 16) | readU16(this);
            int rdLength = readU16(this);
            int rdEnd = this.pos + rdLength;
            if (rdEnd > this.data.length) {
                throw new DnsParseException("DNS RDATA 越界");
            }
            ArrayList rdata;
            if (rtype == 1) {
                if (rdLength != 4) {
                    throw new DnsParseException("IPv4 RDATA 不是四字节");
                }
                ArrayList bytes = new ArrayList(4);
                for (int j = 0; j < 4; j++) {
                    bytes.add(readU8Bounded(rdEnd));
                }
                rdata = bytes;
            } else if (rtype == 33) {
                if (rdLength < 7) {
                    throw new DnsParseException("SRV 长度不足");
                }
                ArrayList bytes = new ArrayList(6);
                // SRV keeps its six fixed bytes as read and joins them, through yo.L0, with the
                // target name re-encoded by nameAsCanonicalBytes.
                for (int j = 0; j < 6; j++) {
                    bytes.add(readU8Bounded(rdEnd));
                }
                rdata = yo.L0(bytes, DnsPacketCodec
                        .nameAsCanonicalBytes(readNameUntil(rdEnd)));
            } else if (rtype == 12) {
                rdata = DnsPacketCodec
                        .nameAsCanonicalBytes(readNameUntil(rdEnd));
            } else if (rtype == 16) {
                if (rdLength < 1 || rdLength >= 4097) {
                    throw new DnsParseException("TXT 长度超限或为空");
                }
                // Only checks that the strings exactly fill the data; afterwards pos equals rdEnd,
                // so pos - rdLength is the start of the data copied next.
                while (this.pos < rdEnd) {
                    int len = readU8Bounded(rdEnd);
                    int sliceEnd = this.pos + len;
                    if (sliceEnd > rdEnd) {
                        throw new DnsParseException("TXT 字符串越界");
                    }
                    this.pos = sliceEnd;
                }
                byte[] raw = yg.T(this.pos - rdLength, rdEnd, this.data);
                ArrayList bytes = new ArrayList(raw.length);
                for (byte b : raw) {
                    bytes.add(b & 0xff);
                }
                rdata = bytes;
            } else {
                // Any other type is copied raw, and pos moves to rdEnd.
                byte[] raw = yg.T(this.pos, rdEnd, this.data);
                ArrayList bytes = new ArrayList(raw.length);
                for (byte b : raw) {
                    bytes.add(b & 0xff);
                }
                rdata = bytes;
                this.pos = rdEnd;
            }
            if (this.pos != rdEnd) {
                throw new DnsParseException("DNS RDATA 长度不匹配");
            }
            // The class is tested after parsing, so every record, kept or not, is validated.
            if ((classWord & 0x7fff) == 1) {
                result.add(new RawRecord(ownerName, rtype, ttl,
                        rdata, (classWord & 0x8000) != 0));
            }
            this.pos = rdEnd;
        }
        return BoundsUtils.build(result);
    }
}
