/*
 * Backs VoiceRepository with a VoiceDao and keeps audio files in step with their rows: both delete
 * paths remove each voice's file as well as its record, while the other calls pass straight to the
 * DAO. A single shared instance is handed out by getInstance.
 */
package app.recorder.core.dal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.room.RoomSQLiteQuery

import app.recorder.core.storage.deleteFile
import app.voice.dao.VoiceDao
import app.voice.dao.VoiceRepository
import info.dodata.voicerecorder.model.ESortBy
import info.dodata.voicerecorder.model.MVoice

class DBVoiceRepository private constructor(private val dataSource: VoiceDao) : VoiceRepository {

    val loading = MutableLiveData(false)

    /**
     * Removes the database row first, then the file named by voice.filename.
     */
    override suspend infix fun deleteVoice(voice: MVoice) {
        dataSource.deleteVoice(voice)
        voice.filename.let {
            deleteFile(it)
        }
    }

    /**
     * The rows are loaded first because their filenames are needed to delete the files before the
     * records are removed in one DAO call.
     */
    override suspend infix fun deleteVoiceByIDList(ids: List<Int>) {
        dataSource.getVoices(ids).forEach { voice ->
            voice.let {
                deleteFile(it.filename)
            }
        }
        dataSource.deleteVoices(ids)
    }

    override suspend fun update(voice: MVoice) {
        dataSource.updateVoice(voice)
    }

    override suspend fun insert(voice: MVoice): Long = dataSource.insert(voice)

    /**
     * A null count from the DAO becomes 0, and the Long is narrowed to Int.
     */
    override suspend fun countAll(): Int = (dataSource.countAll() ?: 0L).toInt()

    override fun getVoices(sortBy: ESortBy): LiveData<List<MVoice>> {
        // Maps each sort option to an ORDER BY clause. StartPriority puts starred voices first,
        // newest first within each group. The when must cover every ESortBy value, so a new option
        // needs its own clause here.
        val order = when (sortBy) {
            ESortBy.DateDesc -> "createdDate DESC"
            ESortBy.DateAsc -> "createdDate ASC"
            ESortBy.TitleAsc -> "title ASC"
            ESortBy.TitleDesc -> "title DESC"
            ESortBy.StartPriority -> "starred DESC, createdDate DESC"
        }
        // The clause comes only from the fixed strings above and is spliced into the SQL text, so
        // the query has 0 bind arguments.
        return dataSource.readVoices(RoomSQLiteQuery("SELECT * FROM voice_table ORDER BY $order", 0))
    }

    companion object {
        // For Singleton instantiation
        @Volatile
        private var instance: DBVoiceRepository? = null

        /**
         * Double-checked locking: the volatile field is read without the lock, then again inside
         * it, so only one instance is built. The dataSource passed on any later call is ignored.
         */
        fun getInstance(dataSource: VoiceDao) =
            instance ?: synchronized(this) {
                instance ?: DBVoiceRepository(dataSource).also { instance = it }
            }
    }
}
