/*
 * Names the two navigation sections, library and settings.
 */
package unnamed;

public enum NavSection {
    LIBRARY,
    SETTINGS
}
