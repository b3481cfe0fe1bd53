package app.storage

import app.io.FilePath
import app.io.FileStore
import app.io.RandomAccessHandle
import app.prefs.PrefsSerializer
import app.sink.buffered
import java.io.RandomAccessFile

/**
 * Writes one serialized value to the file through a read-write random access handle, reusing the
 * scope's closed flag as a guard.
 */
internal class FileWriter(fileStore: FileStore, file: FilePath) : StorageScope(fileStore, file) {

    suspend fun writeFile(content: Any?) {
        // Fails fast once the scope is closed, before the file is opened.
        check(!closed.flag.get()) { "This scope has already been closed." }

        val channel = RandomAccessHandle(true, RandomAccessFile(file.toFile(), "rw"))

        channel.use {
            channel.sink().buffered().use { sink ->
                PrefsSerializer.write(content, sink)
                // the handle itself is flushed before the buffered sink gets closed
                channel.flush()
            }
        }
    }
}
