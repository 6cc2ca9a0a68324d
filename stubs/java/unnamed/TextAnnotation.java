// Stand-in for Compose AnnotatedString.Annotation.
package unnamed;

public interface TextAnnotation {
}
