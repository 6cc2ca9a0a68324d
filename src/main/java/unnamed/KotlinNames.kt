// The first commit's .kt files name some of the app's Java classes differently from the Java files;
// these aliases point the .kt names at the Java classes.
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.UUID

typealias RomRepository = StoreLock
typealias SettingsPolicy = Callbacks
typealias ImportHandle = ImportRecord
typealias RetentionState = StageStatus
typealias ValueHolderFile = StateHolder2

// SaveStore.kt's names for the install identity store's members.
var InstallIdentityStore.serializer: Any?
    get() = uuidSupplier
    set(value) {
        uuidSupplier = value
    }

fun InstallIdentityStore.read(): HostRecord = load()

fun InstallIdentityStore.write(record: HostRecord) = save(record)

val HostRecord.lastStartSec: Long?
    get() = lastSession

val HostRecord.sessionId: UUID
    get() = hostId

/** The library's import settings as ImportInbox reads them: shared files always stage into the private inbox. */
object LibraryImportSettings {
    val privateStaging: StateFlow<Boolean> = MutableStateFlow(true)
}

val GameLibrary.preferences: LibraryImportSettings
    get() = LibraryImportSettings
