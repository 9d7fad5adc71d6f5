/*
 * Robolectric tests of a note's detail screen, driven through MainActivity as a user would. Each
 * test starts the app, stores a note through the same repository the app reads, and makes it
 * playable before idle() lets the list show it. openDetail then clicks the first row and its
 * rename button to reach FragmentDetail. Every action is followed by idle() so that the main
 * looper runs the work the click posted before anything is asserted.
 */
package info.dodata.voicerecorder

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import app.util.InjectorUtils
import info.dodata.voicerecorder.model.ESortBy
import info.dodata.voicerecorder.ui.FragmentDetail
import info.dodata.voicerecorder.ui.FragmentHome
import info.dodata.voicerecorder.ui.MainActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Needs at least one row: row(0) throws when the list is empty.
 */
fun MainActivity.openDetail() {
    row(0).performClick()
    row(0).findViewById<View>(R.id.btnRename).performClick()
    idle()
}

fun MainActivity.click(id: Int) {
    findViewById<View>(id).performClick()
    idle()
}

@RunWith(RobolectricTestRunner::class)
class DetailTest {
    @Test
    fun editsDiscardsAndDeletesANote() {
        val activity = startApp()
        val repository = InjectorUtils.provideVoiceRepository(activity)
        val voice = repository.add("note").playable()
        idle()

        activity.openDetail()
        assertTrue(activity.currentFragment() is FragmentDetail)
        assertEquals("note", activity.findViewById<EditText>(R.id.editTitle).text.toString())
        // add writes 10 bytes to the note's file, which this screen shows as 0 KB.
        assertEquals("0 KB", activity.findViewById<TextView>(R.id.tvFileSizeValue).text)
        activity.findViewById<EditText>(R.id.editTitle).setText("renamed")
        activity.findViewById<EditText>(R.id.editDescription).setText("said")
        // add stores notes unstarred, so this click turns starred to true.
        activity.click(R.id.checkStarred)
        activity.click(R.id.btnSave)
        assertTrue(activity.currentFragment() is FragmentHome)
        assertEquals(listOf("renamed"), activity.rowTitles())
        // observeForever makes the LiveData active so it holds a value; single() fails unless
        // exactly one note is stored.
        val saved = repository.getVoices(ESortBy.DateDesc).also { it.observeForever { } }.value!!.single()
        assertEquals(voice.copy(title = "renamed", description = "said", starred = true), saved)

        activity.openDetail()
        activity.findViewById<EditText>(R.id.editTitle).setText("other")
        activity.click(R.id.btnCancel)
        // With an unsaved title, Cancel asks first, and the negative button keeps the detail
        // screen open.
        clickDialogButton(DialogInterface.BUTTON_NEGATIVE)
        assertTrue(activity.currentFragment() is FragmentDetail)
        activity.click(R.id.btnCancel)
        clickDialogButton(DialogInterface.BUTTON_POSITIVE)
        // The positive button discarded the edit, so the list still shows renamed, not other.
        assertEquals(listOf("renamed"), activity.rowTitles())

        activity.openDetail()
        // Without edits, Cancel goes home with no dialog.
        activity.click(R.id.btnCancel)
        assertTrue(activity.currentFragment() is FragmentHome)
        activity.openDetail()
        activity.click(R.id.btnDelete)
        clickDialogButton(DialogInterface.BUTTON_POSITIVE)
        assertTrue(activity.currentFragment() is FragmentHome)
        assertEquals(emptyList<String>(), activity.rowTitles())
        assertFalse(File(voice.filename).exists())
        // Home is the first screen, so going back from it finishes the activity.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun sharesTheNoteFileThroughAContentUri() {
        val activity = startApp()
        val voice = InjectorUtils.provideVoiceRepository(activity).add("note").playable()
        idle()
        activity.openDetail()
        activity.click(R.id.btnMore)
        clickPopupItem("Share")
        val chooser = shadowOf(activity).nextStartedActivity
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("audio/*", share.type)
        assertTrue(share.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        val uri = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", uri.scheme)
        // Reading the URI through the activity's resolver must give the note file's exact bytes,
        // so the URI leads to that file.
        val bytes = activity.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
        assertArrayEquals(File(voice.filename).readBytes(), bytes)
    }
}
