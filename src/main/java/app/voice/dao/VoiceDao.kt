package app.voice.dao

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.lifecycle.LiveData
import androidx.sqlite.db.SupportSQLiteQuery
import info.dodata.voicerecorder.model.MVoice
import java.util.concurrent.Callable
import kotlin.coroutines.suspendCoroutine

/**
 * A call run through execute below can't be cancelled. suspendCoroutine waits for the IO thread to
 * resume it, even after the caller's scope is cancelled.
 */
interface VoiceDao {
    suspend fun insert(voice: MVoice): Long

    suspend fun countAll(): Long?

    suspend fun updateVoice(voice: MVoice)

    suspend fun deleteVoice(voice: MVoice)

    suspend fun deleteVoices(ids: List<Int>)

    suspend fun getVoices(ids: List<Int>): List<MVoice>

    // The rows of a raw query, read again after every change of voice_table.
    fun readVoices(query: SupportSQLiteQuery): LiveData<List<MVoice>>
}

// Runs a DAO call on the database's IO threads, as Room's generated suspend calls do, and resumes the caller
// with its result.
suspend fun <T> execute(callable: Callable<T>): T = suspendCoroutine { continuation ->
    ArchTaskExecutor.getIOThreadExecutor().execute { continuation.resumeWith(runCatching { callable.call() }) }
}
