/*
 * Tests recording through the home screen's start and stop buttons. deviceRecords runs between the
 * two clicks. It fills the file the view model chose as outputFilename and registers its length
 * with the media player, and the list's durations come from those lengths. FailingRecorder
 * replaces the recorder shadow in one test so that prepare or stop throws. The last test shows
 * that nothing records without RECORD_AUDIO.
 */
package info.dodata.voicerecorder

import android.Manifest
import android.media.MediaRecorder
import app.home.viewcontrol.HomeViewModel
import info.dodata.voicerecorder.ui.FragmentHome
import info.dodata.voicerecorder.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.File
import java.io.IOException

// The device's recorder when it fails: prepare() while the microphone is busy, stop() before any audio.
@Implements(MediaRecorder::class)
class FailingRecorder : ShadowMediaRecorder() {
    /**
     * busy decides on each call: true makes prepare throw, and false falls through to
     * Robolectric's own prepare.
     */
    @Implementation
    override fun prepare() = if (busy) throw IOException("prepare failed.") else super.prepare()

    /**
     * stop throws on every call, so each recording in the test using this shadow ends with a
     * failed stop.
     */
    @Implementation
    override fun stop(): Unit = throw RuntimeException("stop failed.")

    companion object {
        // A companion field, so it outlives a single call; the test sets it back to false before
        // its second start.
        var busy = false
    }
}

// The device's part of a recording: the microphone's bytes in the output file, and its length.
fun HomeViewModel.deviceRecords(durationMs: Int) {
    File(outputFilename).writeBytes(ByteArray(4096))
    // The length registered here is what the list shows: 3000 ms as 00:03, 65000 ms as 01:05.
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(outputFilename), ShadowMediaPlayer.MediaInfo(durationMs, 0))
}

fun MainActivity.record(durationMs: Int) {
    val home = currentFragment() as FragmentHome
    findViewById<android.view.View>(R.id.btnStart).performClick()
    idle()
    // The device's part goes between start and stop, so stop finds the file and its registered
    // length.
    home.viewModel.deviceRecords(durationMs)
    findViewById<android.view.View>(R.id.btnStop).performClick()
    idle()
}

fun MainActivity.listTexts(): List<String> = visibleTexts(findViewById(R.id.recyclerView))

@RunWith(RobolectricTestRunner::class)
class RecordTest {
    @Test
    fun recordsTwoNotesIntoTheList() {
        val activity = startApp()
        // Granted first, since without it start only requests the permission, as the last test
        // shows.
        shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val home = activity.currentFragment() as FragmentHome
        // The counter's value before the recordings, compared at the end.
        val handed = DiskIO.handed

        activity.findViewById<android.view.View>(R.id.btnStart).performClick()
        idle()
        assertTrue(home.viewModel.isRecording.value!!)
        // 60 seconds is the limit before any setting; SettingsTest changes it to 90.
        assertEquals("Maximum recording length: 60 seconds", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.screenText().contains("Voice 1"))
        // the clock shows minutes, seconds and hundredths: 123.45 s and on
        home.viewModel.elapsedTicks = 12345
        // Real time passes while the clock runs: 12345 hundredths is 02:03.45, and the regex also
        // accepts 02:04.
        Thread.sleep(100)
        idle()
        assertTrue(home.viewModel.elapsedText.value, home.viewModel.elapsedText.value!!.matches(Regex("02:0[34]\\.\\d\\d")))
        home.viewModel.deviceRecords(3000)
        activity.findViewById<android.view.View>(R.id.btnStop).performClick()
        idle()
        // Stopping resets the clock.
        assertEquals("00:00.00", home.viewModel.elapsedText.value)

        // The second recording lasts 65 s, and the list shows it as Voice 2 with 01:05.
        activity.record(65000)
        val rows = activity.listTexts()
        assertTrue(rows.toString(), rows.containsAll(listOf("Voice 1", "00:03", "Voice 2", "01:05")))
        assertFalse(activity.screenText().contains(activity.getString(R.string.noRecordings)))
        // the database's work is done on its IO threads, not on the main thread
        assertTrue(DiskIO.handed > handed)
    }

    @Test
    @Config(shadows = [FailingRecorder::class])
    fun aRecorderThatFailsLeavesTheAppReady() {
        val activity = startApp()
        shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val home = activity.currentFragment() as FragmentHome

        // the microphone is busy: nothing starts
        FailingRecorder.busy = true
        activity.findViewById<android.view.View>(R.id.btnStart).performClick()
        idle()
        // prepare threw, so recording never began.
        assertFalse(home.viewModel.isRecording.value!!)

        // stopped before any audio: the note is kept with no length, and the clock stops
        FailingRecorder.busy = false
        activity.findViewById<android.view.View>(R.id.btnStart).performClick()
        idle()
        assertTrue(home.viewModel.isRecording.value!!)
        // Makes reading the recorded file fail, so its length is unknown and the row shows 00:00.
        ShadowMediaPlayer.addException(DataSource.toDataSource(home.viewModel.outputFilename), IOException("Prepare failed."))
        activity.findViewById<android.view.View>(R.id.btnStop).performClick()
        idle()
        // stop threw too, yet isRecording is false and the clock is reset.
        assertFalse(home.viewModel.isRecording.value!!)
        assertEquals("00:00.00", home.viewModel.elapsedText.value)
        assertTrue(activity.listTexts().containsAll(listOf("Voice 1", "00:00")))
    }

    @Test
    fun withoutPermissionItAsksAndRecordsNothing() {
        val activity = startApp()
        activity.findViewById<android.view.View>(R.id.btnStart).performClick()
        idle()
        val home = activity.currentFragment() as FragmentHome
        assertFalse(home.viewModel.isRecording.value!!)
        // Pressing start without RECORD_AUDIO asks for that permission and does not record.
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(activity).lastRequestedPermission.requestedPermissions[0])
    }
}
