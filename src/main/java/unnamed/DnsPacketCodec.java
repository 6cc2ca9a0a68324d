/*
 * Parses and builds DNS messages in wire format. parse reads the 12-byte header, the questions and
 * three record sections through DnsResponseParser, and rejects any packet that breaks a size, flag
 * or count limit or has leftover bytes. encode writes the header, the questions, and the answers
 * followed by the authorities, and returns null when the result is over 1300 bytes. Names are
 * written as length-prefixed UTF-8 labels ending in a zero byte, and the two nameAs methods return
 * that encoding as a list of unsigned ints.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * DNS 报文编解码器
 */
public final class DnsPacketCodec {

    /**
     * The service name has three labels; writeName encodes it as each label's length byte, then
     * that label's bytes, then a closing zero byte.
     */
    public static final DomainName SERVICE_TYPE =
            new DomainName(BoundsUtils.listOf(new String[]{"_nova-lan", "_tcp", "local"}));

    /**
     * Every failure, from the reader or from the limit checks, goes through rethrow, so checked
     * exceptions leave this method as they are.
     */
    public static DnsMessage parse(byte[] packet) {
        try {
            DnsResponseParser reader = new DnsResponseParser(packet);
            int length = packet.length;
            // Accepts lengths from 12, the fixed header size, up to 9000 inclusive.
            if (12 > length || length >= 9001) {
                throw new DnsFormatException("DNS 报文长度超限");
            }
            // The header fields are read in wire order: id, flags, then the four section counts.
            int id = DnsResponseParser.readU16(reader);
            int flags = DnsResponseParser.readU16(reader);
            // Only these three exact flag words pass. The two nonzero ones become the two booleans
            // of the DnsMessage built at the return.
            if (!BoundsUtils.listOf(new Integer[]{0, 512, 33792}).contains(flags)) {
                throw new DnsFormatException("不支持的 DNS flags");
            }
            int questionCount = DnsResponseParser.readU16(reader);
            int answerCount = DnsResponseParser.readU16(reader);
            int authorityCount = DnsResponseParser.readU16(reader);
            int additionalCount = DnsResponseParser.readU16(reader);
            // Allows at most 64 questions and at most 256 records across the other three sections.
            // Each count is a 16-bit value, so the sum cannot overflow an int.
            if (questionCount > 64 || answerCount + authorityCount + additionalCount > 256) {
                throw new DnsFormatException("DNS 记录计数超限");
            }
            ArrayList questions = new ArrayList<>(questionCount);
            for (int index = 0; index < questionCount; index++) {
                // Java evaluates arguments left to right, so the name, type and class are read in
                // wire order.
                questions.add(new DnsQuestion(DnsResponseParser.readName(reader), DnsResponseParser.readU16(reader), DnsResponseParser.readU16(reader)));
            }
            // Each section continues from where the reader stopped, so the sections must be read
            // in this order.
            List answers = reader.readRecords(answerCount);
            List authorities = reader.readRecords(authorityCount);
            List additionals = reader.readRecords(additionalCount);
            // The reader must end exactly at the last byte. Counts that cover fewer bytes than the
            // packet holds are rejected.
            if (reader.pos != packet.length) {
                throw new DnsFormatException("DNS 末尾存在未声明字节");
            }
            return new DnsMessage(id, flags == 33792, flags == 512, questions, answers, authorities, additionals);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * 编码报文；超过 1300 字节时返回 null。
     *
     * @param defaultsMask 标记哪些参数取默认值
     */
    public static byte[] encode(int id, List questions, List answers, ArrayList authorityList, boolean shortTtl, int defaultsMask) {
        // defaultsMask bits: 8 replaces the authorities with an empty list, 0x10 marks a response,
        // 0x20 forces shortTtl to false, and a clear 0x40 makes every TTL zero. For example, a
        // mask of 0x50 encodes a response that keeps real TTLs.
        List authorities = authorityList;
        if ((defaultsMask & 8) != 0) {
            authorities = EmptyCollections.LIST;
        }
        boolean response = (defaultsMask & 0x10) != 0;
        if ((defaultsMask & 0x20) != 0) {
            shortTtl = false;
        }
        boolean zeroTtl = (defaultsMask & 0x40) == 0;
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        writeUnsignedShort(stream, id);
        // Only 33792 or 0 is written, and parse accepts both.
        writeUnsignedShort(stream, response ? 33792 : 0);
        writeUnsignedShort(stream, questions.size());
        writeUnsignedShort(stream, answers.size());
        writeUnsignedShort(stream, authorities.size());
        // The additional count is always zero, and no additional records are written.
        writeUnsignedShort(stream, 0);
        for (DnsQuestion question : (List<DnsQuestion>) questions) {
            writeName(stream, question.name);
            writeUnsignedShort(stream, question.type);
            writeUnsignedShort(stream, question.recordClass);
        }
        // Answers come first, then authorities, which matches the two counts written above.
        ArrayList records = CollectionOps.plus(answers, authorities);
        int size = records.size();
        for (int index = 0; index < size; index++) {
            DnsRecord record = (DnsRecord) records.get(index);
            writeName(stream, record.name);
            // The cache-flush bit is set only for responses that are not shortTtl and whose record
            // has cacheFlush set.
            writeUnsignedShort(stream, record.type);
            // 高位为 cache-flush 标志，低位为 IN 类
            writeUnsignedShort(stream, (response && !shortTtl && record.cacheFlush ? 32768 : 0) | 1);
            long ttl;
            // If ttl is 120 and shortTtl is set, 10 is written; if ttl is 4, it stays 4.
            if (zeroTtl) {
                ttl = 0L;
            } else {
                ttl = record.ttl;
                if (shortTtl) {
                    ttl = Math.min(10L, ttl);
                }
            }
            // The 32-bit TTL is written as a high half and then a low half. For example, 70000
            // becomes 0x0001 followed by 0x1170.
            writeUnsignedShort(stream, (int) (ttl >>> 16));
            writeUnsignedShort(stream, (int) ttl);
            // The record data comes from nameBytes when that is not null, otherwise from data. Its
            // element count is written as the length, and each element is written as one byte.
            List data = record.nameBytes;
            if (data == null) {
                data = (List) record.data;
            }
            writeUnsignedShort(stream, data.size());
            Iterator iterator = data.iterator();
            while (iterator.hasNext()) {
                stream.write(((Number) iterator.next()).intValue());
            }
        }
        byte[] bytes = stream.toByteArray();
        // A message of exactly 1300 bytes is still returned. Callers must handle null for anything
        // longer.
        if (bytes.length <= 1300) {
            return bytes;
        }
        return null;
    }

    /**
     * Each label is written as one length byte and its UTF-8 bytes, and the final zero byte ends
     * the name.
     */
    public static void writeName(ByteArrayOutputStream stream, DomainName name) {

        for (String label : (Iterable<String>) name.labels) {

            byte[] bytes = label.getBytes(Charsets.UTF_8);
            stream.write(bytes.length);
            stream.write(bytes, 0, bytes.length);
        }
        stream.write(0);
    }

    /** 以小写标签编码名称，返回无符号字节列表。 */
    public static ArrayList nameAsCanonicalBytes(DomainName name) {
        // Each label is lowercased before encoding, so names that differ only in case give the
        // same byte list.
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        Iterable labels = name.labels;
        ArrayList lowered = new ArrayList<>(CollectionSizes.sizeOrDefault(labels));
        for (String label : (Iterable<String>) labels) {
            lowered.add(TextCase.lower(label));
        }
        Iterable canonical = Collections.unmodifiableList(CollectionOps.toList(lowered));
        for (String label : (Iterable<String>) canonical) {
            byte[] bytes = label.getBytes(Charsets.UTF_8);
            stream.write(bytes.length);
            stream.write(bytes, 0, bytes.length);
        }
        stream.write(0);
        byte[] encoded = stream.toByteArray();
        ArrayList result = new ArrayList<>(encoded.length);
        for (byte value : encoded) {
            // The mask turns a signed byte into the range 0 to 255; for example, byte -61 becomes
            // 195.
            result.add(Integer.valueOf(value & 0xff));
        }
        return result;
    }

    /**
     * Returns the same bytes as writeName, as unsigned ints, and keeps the original case, unlike
     * nameAsCanonicalBytes.
     */
    public static ArrayList nameAsBytes(DomainName name) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        writeName(stream, name);
        byte[] encoded = stream.toByteArray();
        ArrayList result = new ArrayList<>(encoded.length);
        for (byte value : encoded) {
            result.add(Integer.valueOf(value & 0xff));
        }
        return result;
    }

    /**
     * Writes big-endian. ByteArrayOutputStream.write keeps only the low 8 bits, so 33792 is
     * written as 0x84 and then 0x00.
     */
    public static void writeUnsignedShort(ByteArrayOutputStream stream, int value) {

        stream.write(value >>> 8);
        stream.write(value);
    }

    /**
     * The generic cast is erased, so the original throwable propagates unchanged. The method never
     * returns; its return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
