// The first commit's .kt files name some of the app's Java classes differently from the Java files;
// these aliases point the .kt names at the Java classes.
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

typealias RomRepository = StoreLock
typealias SettingsPolicy = Callbacks
typealias ImportHandle = ImportRecord
typealias RetentionState = StageStatus

/** The library's import settings as ImportInbox reads them: shared files always stage into the private inbox. */
object LibraryImportSettings {
    val privateStaging: StateFlow<Boolean> = MutableStateFlow(true)
}

val GameLibrary.preferences: LibraryImportSettings
    get() = LibraryImportSettings
