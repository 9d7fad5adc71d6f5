package app.home.viewcontrol

import androidx.lifecycle.ViewModel
import app.voice.dao.VoiceRepository
import info.dodata.voicerecorder.model.MVoice

// The voice of the detail screen: [item] as stored, [editedVoice] the copy that the form edits.
class DetailViewModel(@JvmField val repository: VoiceRepository, @JvmField val item: MVoice) : ViewModel() {
    @JvmField
    val editedVoice: MVoice = item.copy()
}
