/*
 * Bundles what one publish needs: a target, an expected version, an operation id, the new layout
 * content and a source dependency. equals and hashCode cover all five fields null-safely and agree
 * with each other, so requests can be compared or used as hash keys by value.
 */
package unnamed;

public final class PublishRequest {
    public final TouchLayoutTarget target;
    public final ExpectedVersion expected;
    public final java.util.UUID operationId;
    public final Layout2 content;
    public final SourceDependency dependency;

    public PublishRequest(TouchLayoutTarget target, ExpectedVersion expected, java.util.UUID operationId, Layout2 content, SourceDependency dependency) {
        this.target = target;
        this.expected = expected;
        this.operationId = operationId;
        this.content = content;
        this.dependency = dependency;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PublishRequest)) return false;
        PublishRequest o = (PublishRequest) other;
        return java.util.Objects.equals(target, o.target) && java.util.Objects.equals(expected, o.expected) && java.util.Objects.equals(operationId, o.operationId) && java.util.Objects.equals(content, o.content) && java.util.Objects.equals(dependency, o.dependency);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(target, expected, operationId, content, dependency);
    }

    @Override
    public String toString() {
        // The output includes the whole content's toString, so its length grows with the layout.
        return "PublishRequest(" + "target=" + target + ", " + "expected=" + expected + ", " + "operationId=" + operationId + ", " + "content=" + content + ", " + "dependency=" + dependency + ")";
    }
}
