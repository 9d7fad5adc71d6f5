/*
 * The voice store: a list sorted by ESortBy and observed as LiveData, plus suspend calls that
 * count, insert, update and delete.
 */
package app.voice.dao

import androidx.lifecycle.LiveData
import info.dodata.voicerecorder.model.ESortBy
import info.dodata.voicerecorder.model.MVoice

interface VoiceRepository {
    fun getVoices(sortBy: ESortBy): LiveData<List<MVoice>>

    suspend fun countAll(): Int

    suspend fun insert(voice: MVoice): Long

    suspend fun update(voice: MVoice)

    suspend infix fun deleteVoice(voice: MVoice)

    suspend infix fun deleteVoiceByIDList(ids: List<Int>)
}
