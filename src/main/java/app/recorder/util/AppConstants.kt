/*
 * Holds app-wide helpers: a timestamped output path for a new recording, millisecond durations
 * formatted as text, the saved sort order wrapped in LiveData, and a short beep. JvmName lets Java
 * call these top-level members as statics of AppConstants.
 */
@file:JvmName("AppConstants")

package app.recorder.util

import android.content.Context
import android.media.AudioManager
import android.media.ToneGenerator

import androidx.lifecycle.MutableLiveData

import app.util.PreferenceDelegate
import app.util.handler.main
import info.dodata.voicerecorder.R
import info.dodata.voicerecorder.model.ESortBy

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

@JvmField
var initialized = false

@JvmField
val shortcutID = "NewRecordShortcutID"

/**
 * Creates the folder named by R.string.SavedFolder under the app's files directory if needed, then
 * returns a new .aac path in it without creating the file. The name runs down to milliseconds, so
 * two calls in the same second still get different paths.
 */
fun getSavedFolderPath(mContext: Context): String {
    val property = mContext.getString(R.string.SavedFolder)
    val folderPath = mContext.filesDir.absolutePath + File.separator + property
    val outputDir = File(folderPath)
    if (!outputDir.exists()) {
        outputDir.mkdirs()
    }

    val timeStamp = SimpleDateFormat("yyyyMMdd_HHmm_ssSSS").format(Date())

    return folderPath + File.separator + timeStamp + ".aac"
}

/**
 * Integer division drops leftover milliseconds and minutes are not capped: 125000 gives 125 s,
 * which is "02:05", and 3600000 gives "60:00".
 */
fun Int.formatDuration(): String {
    val seconds = this / 1000
    val minutes: Int = seconds / 60
    val remainSeconds = seconds % 60
    return String.format("%02d:%02d", minutes, remainSeconds)
}

/**
 * Reads the stored enum name under key sorByList, defaulting to DateDesc. valueOf throws if the
 * stored text names no ESortBy value.
 */
fun loadSortBy(mContext: Context): MutableLiveData<ESortBy> {
    val sortbyName by PreferenceDelegate(mContext, "sorByList", ESortBy.DateDesc.toString())
    return MutableLiveData(ESortBy.valueOf(sortbyName))
}

/**
 * Raises the DTMF stream to its maximum volume, then plays tone style at ToneGenerator volume 50
 * for 300 ms.
 */
fun playBeep(mContext: Context, style: Int) {
    val audioManager = mContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    audioManager.setStreamVolume(
        AudioManager.STREAM_DTMF, audioManager.getStreamMaxVolume(
            AudioManager.STREAM_DTMF
        ), AudioManager.FLAG_PLAY_SOUND
    )
    val toneGen = ToneGenerator(AudioManager.STREAM_DTMF, 50)
    toneGen.startTone(style, 300)
    // the tone plays on its own: free the generator once it has ended
    main?.dispatch({ toneGen.release() }, 300L)
}
