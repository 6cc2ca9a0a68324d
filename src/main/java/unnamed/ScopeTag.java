/*
 * Runtime-retained annotation holding one LifecycleEvent value, so it can be read by reflection.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ScopeTag {
    LifecycleEvent value();
}
