package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.ArrayList;

/**
 * Reads a whole DNS message for the responder (RFC 1035 4.1): big-endian fields, names with
 * compression pointers (which must point backwards, past the header), and records whose rdata is
 * kept as unsigned bytes. PTR and SRV target names are expanded to canonical lower-case bytes.
 */
public final class DnsReader {
    public final byte[] data;
    public int position;
    /** Name steps taken in this message; bounds the work a hostile packet can cause. */
    private int steps;

    public DnsReader(byte[] data) {
        this.data = data;
    }

    public static int readUnsignedShort(DnsReader r) throws DnsFormatException {
        return r.readUnsignedShort(r.data.length);
    }

    public static DomainName readName(DnsReader r) throws DnsFormatException {
        return r.readName(r.data.length);
    }

    private int readByte(int limit) throws DnsFormatException {
        if (position >= limit) throw new DnsFormatException("DNS 字段越界");
        return data[position++] & 0xff;
    }

    private int readUnsignedShort(int limit) throws DnsFormatException {
        return readByte(limit) << 8 | readByte(limit);
    }

    private DomainName readName(int limit) throws DnsFormatException {
        int cursor = position;
        int resume = -1;
        int length = 1;
        ArrayList labels = new ArrayList();
        while (true) {
            if (++steps > 16384 || cursor >= limit) throw new DnsFormatException("DNS 名称越界或解析预算耗尽");
            int len = data[cursor] & 0xff;
            if ((len & 0xc0) == 0xc0) {
                if (cursor + 1 >= limit) throw new DnsFormatException("DNS 压缩指针不完整");
                int target = (len & 0x3f) << 8 | data[cursor + 1] & 0xff;
                if (target < 12 || target >= cursor) throw new DnsFormatException("DNS 压缩指针必须指向前文");
                if (resume < 0) resume = cursor + 2;
                cursor = target;
                limit = data.length;
                continue;
            }
            if ((len & 0xc0) != 0 || cursor + 1 + len > limit) throw new DnsFormatException("DNS label 长度不合法");
            cursor++;
            if (len == 0) break;
            length += len + 1;
            if (length > 255) throw new DnsFormatException("DNS 名称展开后超过 255 字节");
            String label;
            try {
                label = StandardCharsets.UTF_8.newDecoder()
                        .onMalformedInput(CodingErrorAction.REPORT)
                        .onUnmappableCharacter(CodingErrorAction.REPORT)
                        .decode(ByteBuffer.wrap(data, cursor, len)).toString();
            } catch (CharacterCodingException e) {
                throw new DnsFormatException("DNS label 不是有效 UTF-8");
            }
            for (int i = 0; i < label.length(); i++) {
                if (Character.isISOControl(label.charAt(i))) throw new DnsFormatException("DNS label 包含控制字符或不是预组合 UTF-8");
            }
            if (!Normalizer.isNormalized(label, Normalizer.Form.NFC)) throw new DnsFormatException("DNS label 包含控制字符或不是预组合 UTF-8");
            labels.add(label);
            cursor += len;
        }
        position = resume >= 0 ? resume : cursor;
        return new DomainName(labels);
    }

    private ArrayList bytes(int from, int to) {
        ArrayList out = new ArrayList(to - from);
        for (int i = from; i < to; i++) out.add(data[i] & 0xff);
        return out;
    }

    /** Reads count records; records of a class other than IN (1) are read and dropped. */
    public RecordSection readRecords(int count) throws DnsFormatException {
        RecordSection section = new RecordSection(count);
        for (int i = 0; i < count; i++) {
            DomainName owner = readName(this);
            int type = readUnsignedShort(this);
            int classWord = readUnsignedShort(this);
            long ttl = (long) readUnsignedShort(this) << 16 | readUnsignedShort(this);
            int rdLength = readUnsignedShort(this);
            int end = position + rdLength;
            if (end > data.length) throw new DnsFormatException("DNS RDATA 越界");
            ArrayList rdata;
            switch (type) {
                case 1:
                    if (rdLength != 4) throw new DnsFormatException("IPv4 RDATA 不是四字节");
                    rdata = bytes(position, end);
                    position = end;
                    break;
                case 33:
                    if (rdLength < 7) throw new DnsFormatException("SRV 长度不足");
                    rdata = bytes(position, position + 6);
                    position += 6;
                    rdata.addAll(DnsPacketCodec.nameAsCanonicalBytes(readName(end)));
                    break;
                case 12:
                    rdata = DnsPacketCodec.nameAsCanonicalBytes(readName(end));
                    break;
                case 16:
                    if (rdLength < 1 || rdLength > 4096) throw new DnsFormatException("TXT 长度超限或为空");
                    for (int p = position; p < end; ) {
                        p += 1 + (data[p] & 0xff);
                        if (p > end) throw new DnsFormatException("TXT 字符串越界");
                    }
                    rdata = bytes(position, end);
                    position = end;
                    break;
                default:
                    rdata = bytes(position, end);
                    position = end;
            }
            if (position != end) throw new DnsFormatException("DNS RDATA 长度不匹配");
            if ((classWord & 0x7fff) == 1) {
                section.add(new RawRecord(owner, type, ttl, rdata, (classWord & 0x8000) != 0));
            }
        }
        return section;
    }
}
