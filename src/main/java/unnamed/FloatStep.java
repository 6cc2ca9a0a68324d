/*
 * Declares a single measuring step that takes a scroll target, a float and a continuation handle.
 */
package unnamed;

public interface FloatStep {
	Object measure(ScrollTarget target, float f, ResumeHandle continuation);
}
