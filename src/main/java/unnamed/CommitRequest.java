/*
 * An immutable value grouping a request id, target, expected version, layout content and source
 * dependency; equality, hash and text all cover the same five fields.
 */
package unnamed;

/** A layout to publish for a target. */
public class CommitRequest {
    public final java.util.UUID id;
    public final TouchLayoutTarget target;
    public final ExpectedVersion expected;
    public final Layout2 content;
    public final SourceDependency source;

    public CommitRequest(java.util.UUID id, TouchLayoutTarget target, ExpectedVersion expected, Layout2 content, SourceDependency source) {
        this.id = id;
        this.target = target;
        this.expected = expected;
        this.content = content;
        this.source = source;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CommitRequest)) return false;
        CommitRequest o = (CommitRequest) other;
        // Objects.equals makes each field null-tolerant: two requests with null content and
        // otherwise equal fields compare equal.
        return java.util.Objects.equals(id, o.id) && java.util.Objects.equals(target, o.target) && java.util.Objects.equals(expected, o.expected) && java.util.Objects.equals(content, o.content) && java.util.Objects.equals(source, o.source);
    }

    @Override
    public int hashCode() {
        // Objects.hash combines the same five fields equals compares, in declaration order, so
        // equal requests always produce equal hashes and land in the same bucket.
        return java.util.Objects.hash(id, target, expected, content, source);
    }

    @Override
    public String toString() {
        return "CommitRequest(" + "id=" + id + ", " + "target=" + target + ", " + "expected=" + expected + ", " + "content=" + content + ", " + "source=" + source + ")";
    }
}
