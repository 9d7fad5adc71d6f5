/*
 * Holds the home screen's state: the recording flags and elapsed-time text, the voices picked in
 * selection mode, and the voice list. The list follows sortBy: each new order makes switchMap ask
 * the repository again, and each result passes through an EmptyCheckFunction built on holder,
 * whose hasVoices voicesEmpty inverts. Four writable fields each have a read-only LiveData field
 * over the same object for observers.
 */
package app.home.viewcontrol

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.recorder.util.getSavedFolderPath
import app.recorder.util.loadSortBy
import app.util.PreferenceDelegate
import app.voice.dao.EmptyCheckFunction
import app.voice.dao.VoiceListHolder
import app.voice.dao.VoiceRepository
import info.dodata.voicerecorder.model.ESelect
import info.dodata.voicerecorder.model.ESortBy
import info.dodata.voicerecorder.model.MVoice
import info.dodata.voicerecorder.model.NoNullBooleanLiveData
import java.util.Timer

class HomeViewModel(
    @JvmField val mApplication: Application,
    @JvmField val repository: VoiceRepository
) : AndroidViewModel(mApplication) {
    @JvmField
    val isRecording = MutableLiveData(false)

    @JvmField
    val recordingState: LiveData<Boolean> = isRecording

    // title of the recording in progress
    @JvmField
    val searchText = MutableLiveData("")

    @JvmField
    val searchTextState: LiveData<String> = searchText

    @JvmField
    val elapsedText = MutableLiveData("00:00.00")

    @JvmField
    val elapsedTextState: LiveData<String> = elapsedText

    @JvmField
    val showCheckBox = NoNullBooleanLiveData()

    @JvmField
    val selectionMode: LiveData<Boolean> = showCheckBox

    @JvmField
    val allSelectedState = MutableLiveData(false)

    /**
     * Ids of checked rows, written by the row checkboxes and rebuilt by select(). It is a plain
     * set, so changing it redraws nothing on its own.
     */
    @JvmField
    val selectedIds: MutableSet<Int> = mutableSetOf()

    private val holder = VoiceListHolder()

    // true while the list has no voices
    @JvmField
    val voicesEmpty: LiveData<Boolean> = Transformations.map(holder.hasVoices) { !it }

    private val sortBy = loadSortBy(mApplication)

    /**
     * switchMap drops the previous order's query when sortBy changes, so only rows in the latest
     * order arrive.
     */
    val voices: LiveData<List<MVoice>> = Transformations.map(
        Transformations.switchMap(sortBy) { repository.getVoices(it) },
        EmptyCheckFunction(holder)
    )

    lateinit var recordTimer: Timer
    var elapsedTicks = 0L
    var outputFilename = getSavedFolderPath(mApplication)

    fun setSortBy(sortBy: ESortBy) {
        // Assigning this delegated local hands the order's name to PreferenceDelegate under the
        // key "sorByList", which is created with DateDesc's name as its default.
        var sortByName by PreferenceDelegate(mApplication, "sorByList", ESortBy.DateDesc.toString())
        sortByName = sortBy.toString()
        this.sortBy.value = sortBy
    }

    fun select(select: ESelect) {
        selectedIds.clear()
        // Any other choice leaves the set empty. With SelectAll and loaded voices of ids 4, 7 and
        // 9, the set becomes {4, 7, 9}. Before the list first arrives, voices.value is null, so
        // the set stays empty while allSelectedState still turns true.
        if (select == ESelect.SelectAll) {
            voices.value?.forEach { selectedIds.add(it.id) }
        }
        allSelectedState.value = select == ESelect.SelectAll
    }
}
