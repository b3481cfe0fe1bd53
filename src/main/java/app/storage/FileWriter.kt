@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.storage

import okio.Path as FilePath
import okio.FileSystem as FileStore
import okio.JvmFileHandle as RandomAccessHandle
import androidx.datastore.preferences.core.PreferencesSerializer as PrefsSerializer
import okio.buffer as buffered
import androidx.datastore.core.okio.OkioReadScope
import androidx.datastore.preferences.core.Preferences
import java.io.RandomAccessFile

/**
 * Writes one serialized value to the file through a read-write random access handle, reusing the
 * scope's closed flag as a guard.
 */
internal class FileWriter(fileStore: FileStore, private val file: FilePath) : OkioReadScope<Preferences>(fileStore, file, PrefsSerializer) {

    suspend fun writeFile(content: Any?) {
        // Fails fast once the scope is closed, before the file is opened.
        checkClose()

        val channel = RandomAccessHandle(true, RandomAccessFile(file.toFile(), "rw"))

        channel.use {
            channel.sink().buffered().use { sink ->
                PrefsSerializer.writeTo(content as Preferences, sink)
                // the handle itself is flushed before the buffered sink gets closed
                channel.flush()
            }
        }
    }
}
