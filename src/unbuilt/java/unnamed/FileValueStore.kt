/*
 * Reads a value from a file through a serializer and returns the serializer's default when the
 * file is absent. Reads fail once the store is closed.
 */
package unnamed

import java.io.File
import java.io.FileNotFoundException
import java.util.concurrent.atomic.AtomicBoolean

open class FileValueStore(
    private val file: File,
    private val serializer: ValueSerializer
) : Closeable2 {
    private val closed = AtomicBoolean(false)

    open suspend fun readValue(): Any? {
        if (closed.get()) {
            error("This scope has already been closed.")
        }
        return try {
            file.inputStream().use { input ->
                serializer.readFrom(input)
            }
        } catch (e: FileNotFoundException) {
            // If the open failed but the file now exists, the read is tried once more, and a
            // second failure propagates.
            if (file.exists()) {
                file.inputStream().use { input ->
                    serializer.readFrom(input)
                }
            } else {
                serializer.defaultValue
            }
        }
    }

    override fun close() {
        closed.set(true)
    }
}
