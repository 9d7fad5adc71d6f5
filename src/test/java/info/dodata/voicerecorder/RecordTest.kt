package info.dodata.voicerecorder

import android.Manifest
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
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.File

// The device's part of a recording: the microphone's bytes in the output file, and its length.
fun HomeViewModel.deviceRecords(durationMs: Int) {
    File(outputFilename).writeBytes(ByteArray(4096))
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(outputFilename), ShadowMediaPlayer.MediaInfo(durationMs, 0))
}

fun MainActivity.record(durationMs: Int) {
    val home = currentFragment() as FragmentHome
    findViewById<android.view.View>(R.id.btnStart).performClick()
    idle()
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
        shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val home = activity.currentFragment() as FragmentHome

        activity.findViewById<android.view.View>(R.id.btnStart).performClick()
        idle()
        assertTrue(home.viewModel.isRecording.value!!)
        assertEquals("Maximum recording length: 60 seconds", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.screenText().contains("Voice 1"))
        home.viewModel.deviceRecords(3000)
        activity.findViewById<android.view.View>(R.id.btnStop).performClick()
        idle()
        assertEquals("00:00.00", home.viewModel.elapsedText.value)

        activity.record(65000)
        val rows = activity.listTexts()
        assertTrue(rows.toString(), rows.containsAll(listOf("Voice 1", "00:03", "Voice 2", "01:05")))
        assertFalse(activity.screenText().contains(activity.getString(R.string.noRecordings)))
    }

    @Test
    fun withoutPermissionItAsksAndRecordsNothing() {
        val activity = startApp()
        activity.findViewById<android.view.View>(R.id.btnStart).performClick()
        idle()
        val home = activity.currentFragment() as FragmentHome
        assertFalse(home.viewModel.isRecording.value!!)
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(activity).lastRequestedPermission.requestedPermissions[0])
    }
}
