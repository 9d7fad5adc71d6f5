package app.voice.dao

import androidx.lifecycle.LiveData
import g.v.a.e_2
import info.dodata.voicerecorder.model.MVoice

interface VoiceDao {
    suspend fun insert(voice: MVoice): Long

    suspend fun countAll(): Long?

    suspend fun updateVoice(voice: MVoice)

    suspend fun deleteVoice(voice: MVoice)

    suspend fun deleteVoices(ids: List<Int>)

    suspend fun getVoices(ids: List<Int>): List<MVoice>

    // The rows of a raw query, read again after every change of voice_table.
    fun readVoices(query: e_2): LiveData<List<MVoice>>
}
