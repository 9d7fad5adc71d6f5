/*
 * Switches the view model between recording and idle. Starting posts a default title, shows the
 * maximum-duration toast and starts a stopwatch that posts elapsedText. Stopping reads the
 * duration and size of outputFilename, inserts an MVoice, and then resets the stopwatch and the
 * output path. elapsedTicks, recordTimer and outputFilename are shared between the two calls, so a
 * stop relies on a recordTimer set by an earlier start.
 */
package app.home.viewcontrol

import android.media.MediaPlayer
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import info.dodata.voicerecorder.R
import app.recorder.util.getSavedFolderPath
import info.dodata.voicerecorder.model.MVoice
import app.util.PreferenceDelegate
import java.io.File
import java.io.IOException
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.launch

fun HomeViewModel.setWhenStartOrStopRecording(isStart: Boolean) {
    viewModelScope.launch {
        isRecording.postValue(isStart)
        // default title numbered after the current recording count
        val text =
            mApplication.getString(
                R.string.defaultTitle,
                (repository.countAll() + 1).toString()
            )
        // With four stored voices, the title argument is "5". Stopping recounts before the insert,
        // so the title matches the one from the start unless voices changed in between.
        if (isStart) {
            searchText.postValue(text)
            // The recordMax preference falls back to "60" and is used only in the toast text.
            val recordMax by PreferenceDelegate(mApplication, "recordMax", "60")
            val max = mApplication.getString(R.string.maxDuration, recordMax)
            Toast.makeText(mApplication, max, Toast.LENGTH_LONG).apply {
                // The vertical margin is a fraction of the screen height, which lifts the toast
                // off the bottom.
                setMargin(0f, 0.4f)
                show()
            }
            elapsedTicks = 0
            recordTimer = Timer().apply {
                // The timer fires every 10 ms, so one tick is a hundredth of a second. For
                // example, 12345 ticks gives 12345/6000=2 minutes, 123%60=3 seconds and 45
                // hundredths, shown as "02:03.45".
                scheduleAtFixedRate(object : TimerTask() {
                    override fun run() {
                        elapsedText.postValue(
                            String.format(Locale.US, "%02d:%02d.%02d",
                                elapsedTicks / 6000, elapsedTicks / 100 % 60, elapsedTicks % 100)
                        )
                        // The count rises after posting, so the first post shows "00:00.00". This
                        // runs on the Timer's own thread.
                        elapsedTicks++
                    }
                }, 0, 10L)
            }
        } else {
            // Captured before outputFilename is replaced below.
            val filename = outputFilename
            val mp = MediaPlayer()
            // 0 when the recorder left no readable file
            val duration = try {
                mp.setDataSource(filename)
                mp.prepare()
                mp.duration
            } catch (e: IOException) {
                0
            } finally {
                // Releases the player on both the success and the IOException paths.
                mp.release()
            }
            // Integer division truncates, so 1536 bytes gives 1 KB and a missing file gives 0.
            val ff = File(filename)
            // file size in KB
            val size = ((if (ff.exists())
                ff.length()
            else
                0L) / 1024).toInt()

            // The insert runs in its own coroutine, so the reset below does not wait for it.
            MVoice(
                title = text,
                filename = filename,
                duration = duration,
                size = size
            ).also { mVoice ->
                viewModelScope.launch {
                    repository.insert(mVoice)
                }
            }

            // Sets the output path for the next recording.
            outputFilename = getSavedFolderPath(mApplication)
            recordTimer.cancel()
            elapsedTicks = 0
            elapsedText.postValue("00:00.00")

        }
    }
}
