package app.recorder.core.dal

import androidx.lifecycle.MutableLiveData

import app.recorder.core.storage.deleteFile
import info.dodata.voicerecorder.model.MVoice

class DBVoiceRepository private constructor(private val dataSource: VoiceDao) {

    val loading = MutableLiveData(false)

    suspend infix fun deleteVoice(voice: MVoice) {
        dataSource.deleteVoice(voice)
        voice.filename.let {
            deleteFile(it)
        }
    }

    suspend infix fun deleteVoiceByIDList(ids: List<Int>) {
        dataSource.getVoices(ids).forEach { voice ->
            voice.let {
                deleteFile(it.filename)
            }
        }
        dataSource.deleteVoices(ids)
    }

    suspend fun update(voice: MVoice) {
        dataSource.updateVoice(voice)
    }

    companion object {
        // For Singleton instantiation
        @Volatile
        private var instance: DBVoiceRepository? = null

        fun getInstance(dataSource: VoiceDao) =
            instance ?: synchronized(this) {
                instance ?: DBVoiceRepository(dataSource).also { instance = it }
            }
    }
}
