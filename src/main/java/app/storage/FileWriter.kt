/*
 * Serializes a Preferences value into the scope's file through a buffered sink over a read-write
 * file handle.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.storage

import okio.Path
import okio.FileSystem
import okio.JvmFileHandle
import androidx.datastore.preferences.core.PreferencesSerializer
import okio.buffer
import androidx.datastore.core.okio.OkioReadScope
import androidx.datastore.preferences.core.Preferences
import java.io.RandomAccessFile

internal class FileWriter(fileSystem: FileSystem, private val file: Path) : OkioReadScope<Preferences>(fileSystem, file, PreferencesSerializer) {

    /**
     * content must be a Preferences instance; any other value, including null, fails the cast with
     * ClassCastException.
     */
    suspend fun writeFile(content: Any?) {
        checkClose()

        val channel = JvmFileHandle(true, RandomAccessFile(file.toFile(), "rw"))

        // The outer use closes the handle after the inner use has closed the sink.
        channel.use {
            channel.sink().buffer().use { sink ->
                PreferencesSerializer.writeTo(content as Preferences, sink)
                // the handle itself is flushed before the buffered sink gets closed
                channel.flush()
            }
        }
    }
}
