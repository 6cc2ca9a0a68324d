package unnamed;

import java.util.List;

/** A decoded DNS message. */
public final class DnsMessage {
    public final int id;
    /** QR set with AA (flags 0x8400). */
    public final boolean response;
    /** TC set: more known answers follow in later packets (RFC 6762 7.2). */
    public final boolean truncated;
    public final List questions;
    public final List answers;
    public final List authorities;
    public final List additionals;

    public DnsMessage(int id, boolean response, boolean truncated, List questions, List answers, List authorities, List additionals) {
        this.id = id;
        this.response = response;
        this.truncated = truncated;
        this.questions = questions;
        this.answers = answers;
        this.authorities = authorities;
        this.additionals = additionals;
    }
}
