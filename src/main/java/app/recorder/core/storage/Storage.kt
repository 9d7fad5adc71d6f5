/*
 * Deletes the file at a path, giving true only when it was removed.
 */
package app.recorder.core.storage

import java.io.File

fun deleteFile(path: String) = File(path).delete()
