/*
 * Contract for anything supplying its settings as a SelectionTracker.
 */
package unnamed;

public interface SettingsProvider {

    SelectionTracker getSettings();
}
