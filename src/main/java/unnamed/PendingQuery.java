/*
 * A query record held as plain fields, with value equality across all ten of them. Only due can
 * change after construction, and since both equals and hashCode read it, changing due changes both
 * results.
 */
package unnamed;

import java.util.List;

public final class PendingQuery {
    public final LanMdnsQuerySource source;
    public final int id;
    public final List questions;
    public final int wanted;
    public final int suppressed;
    public final long created;
    public long due;
    public final boolean unicast;
    public final boolean defensive;
    public final boolean truncated;

    public PendingQuery(LanMdnsQuerySource source, int id, List questions, int wanted, int suppressed, long created, long due, boolean unicast, boolean defensive, boolean truncated) {

        this.source = source;
        this.id = id;
        this.questions = questions;
        this.wanted = wanted;
        this.suppressed = suppressed;
        this.created = created;
        this.due = due;
        this.unicast = unicast;
        this.defensive = defensive;
        this.truncated = truncated;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity shortcut first; otherwise obj must be a PendingQuery whose fields all match.
        if (this == obj) return true;
        if ((obj instanceof PendingQuery)) {
            PendingQuery other = (PendingQuery) obj;
            // source and questions are compared with equals, so they must be non-null on this
            // object; questions compare as lists, element by element in order.
            if ((source.equals(other.source)) && id == other.id && (questions.equals(other.questions)) && wanted == other.wanted && suppressed == other.suppressed && created == other.created && due == other.due && unicast == other.unicast && defensive == other.defensive && truncated == other.truncated) {
                return (true);
            }
        }

        return (false);
    }

    @Override
    public final int hashCode() {
        // Starts from the source hash times 31, then threads a running value through HashUtils
        // helpers, each given the previous value and the factor 31, in the same field order that
        // equals uses.
        int result = source.hashCode() * 31;
        int withId = HashUtils.addInt(this.id, result, 31);
        // The questions hash is added inline rather than through a helper, and the sum is then
        // multiplied by 31.
        int withQuestions = (questions.hashCode() + withId) * 31;
        int withWanted = HashUtils.addInt(this.wanted, withQuestions, 31);
        int withSuppressed = HashUtils.addInt(this.suppressed, withWanted, 31);
        int withCreated = HashUtils.addLong(created, withSuppressed, 31);
        int withFlags = HashUtils.addBoolean(HashUtils.addBoolean(HashUtils.addLong(due, withCreated, 31), 31, unicast), 31, this.defensive);
        // The truncated flag is added last, with no further multiply.
        return Boolean.hashCode(truncated) + withFlags;
    }

    @Override
    public final String toString() {
        // Copies the fields to locals and prints them in declaration order under the prefix
        // Pending rather than the class name.
        LanMdnsQuerySource querySource = source;
        int queryId = id;
        List queryQuestions = questions;
        int queryWanted = wanted;
        int querySuppressed = suppressed;
        long queryCreated = created;
        long queryDue = due;
        boolean queryUnicast = unicast;
        boolean queryDefensive = defensive;
        boolean queryTruncated = truncated;

        StringBuilder builder = new StringBuilder();
        builder.append("Pending(source=");
        builder.append(querySource);
        builder.append(", id=");
        builder.append(queryId);
        builder.append(", questions=");
        builder.append(queryQuestions);
        builder.append(", wanted=");
        builder.append(queryWanted);
        builder.append(", suppressed=");
        builder.append(querySuppressed);
        builder.append(", created=");
        builder.append(queryCreated);
        builder.append(", due=");
        builder.append(queryDue);
        builder.append(", unicast=");
        builder.append(queryUnicast);
        builder.append(", defensive=");
        builder.append(queryDefensive);
        builder.append(", truncated=");
        builder.append(queryTruncated);
        builder.append(")");
        return builder.toString();
    }
}
