/*
 * Tests selecting notes with their row check boxes and deleting them from the toolbar's overflow
 * popup, which also offers select all and unselect all. The view model's selectedIds is read
 * directly to check which ids the clicks chose.
 */
package info.dodata.voicerecorder

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import app.util.InjectorUtils
import info.dodata.voicerecorder.ui.FragmentHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.io.File

// the row's selection check box: first view of its first line
fun View.checkBox(): CheckBox = ((this as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0) as CheckBox

@RunWith(RobolectricTestRunner::class)
class SelectDeleteTest {
    @Test
    fun selectsAndDeletesNotes() {
        val activity = startApp()
        val repository = InjectorUtils.provideVoiceRepository(activity)
        // The second argument is minutesAgo: c is oldest and a newest, so the rows are a, b, c,
        // the reverse of notes.
        val notes = listOf(repository.add("c", 3), repository.add("b", 2), repository.add("a", 1))
        idle()
        val viewModel = (activity.currentFragment() as FragmentHome).viewModel

        activity.openFromMenu(R.id.menuMore)
        clickPopupItem("Show checkbox")
        assertEquals(View.VISIBLE, activity.row(0).checkBox().visibility)
        activity.row(0).checkBox().performClick()
        activity.row(1).checkBox().performClick()
        // A second click on row 1 unselects b, leaving a and c selected.
        activity.row(1).checkBox().performClick()
        activity.row(2).checkBox().performClick()
        assertEquals(setOf(notes[2].id, notes[0].id), viewModel.selectedIds)

        activity.openFromMenu(R.id.menuMore)
        assertTrue(visibleTexts(popupList()).contains("Hide checkbox"))
        clickPopupItem("Delete selected")
        assertEquals("Delete the 2 selected recordings?", ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(android.R.id.message).text)
        clickDialogButton(DialogInterface.BUTTON_POSITIVE)
        assertEquals(listOf("b"), activity.rowTitles())
        assertFalse(File(notes[0].filename).exists())
        // Only the selected notes' files are deleted; b's file stays.
        assertTrue(File(notes[1].filename).exists())

        activity.openFromMenu(R.id.menuMore)
        clickPopupItem("Select all")
        assertTrue(activity.row(0).checkBox().isChecked)
        // While all rows are selected, the row's play button takes no clicks.
        assertFalse(activity.row(0).findViewById<View>(R.id.btnPlay).isClickable)
        activity.openFromMenu(R.id.menuMore)
        clickPopupItem("Delete selected")
        // With the negative button, nothing is deleted.
        clickDialogButton(DialogInterface.BUTTON_NEGATIVE)
        assertEquals(listOf("b"), activity.rowTitles())

        activity.openFromMenu(R.id.menuMore)
        clickPopupItem("Unselect all")
        assertFalse(activity.row(0).checkBox().isChecked)
        // Unselect all clears both the boxes and the id set.
        assertEquals(emptySet<Int>(), viewModel.selectedIds)
    }
}
