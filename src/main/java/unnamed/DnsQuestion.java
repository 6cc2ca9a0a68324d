package unnamed;

/** A DNS question: name, QTYPE and QCLASS (the top bit of the class asks for a unicast reply). */
public final class DnsQuestion {
    public final DomainName name;
    public final int type;
    public final int qclass;
    /** Same as qclass. */
    public final int recordClass;

    public DnsQuestion(DomainName name, int type, int qclass) {
        this.name = name;
        this.type = type;
        this.qclass = qclass;
        this.recordClass = qclass;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DnsQuestion)) return false;
        DnsQuestion o = (DnsQuestion) other;
        return name.equals(o.name) && type == o.type && qclass == o.qclass;
    }

    @Override
    public int hashCode() {
        return (name.hashCode() * 31 + type) * 31 + qclass;
    }

    @Override
    public String toString() {
        return "DnsQuestion(name=" + name + ", type=" + type + ", qclass=" + qclass + ")";
    }
}
