/*
 * Tests two settings. The recordMax preference is entered through its text dialog and read when a
 * recording starts. A second preference pins a home-screen shortcut for a new recording.
 */
package info.dodata.voicerecorder

import android.Manifest
import android.content.DialogInterface
import android.content.pm.ShortcutManager
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.preference.Preference
import info.dodata.voicerecorder.ui.FragmentPreference
import info.dodata.voicerecorder.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

fun MainActivity.clickPreference(key: String) {
    (currentFragment() as FragmentPreference).findPreference<Preference>(key)!!.performClick()
    idle()
}

// Types the text into the dialog of the "recordMax" preference and presses OK.
fun MainActivity.enterRecordMax(text: String) {
    clickPreference("recordMax")
    val dialog = ShadowDialog.getLatestDialog() as AlertDialog
    dialog.findViewById<EditText>(android.R.id.edit)!!.setText(text)
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    idle()
}

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @Test
    fun recordMaxReachesTheRecordingAndTheShortcutIsPinnedOnce() {
        val activity = startApp()
        shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        activity.openFromMenu(R.id.fragmentPreference)
        activity.enterRecordMax("90")
        // An empty entry does not replace 90, as the toast after recording shows.
        activity.enterRecordMax("")
        // Goes back from the settings to the home screen, where record can start.
        activity.onBackPressed()
        idle()
        activity.record(1000)
        // Starting a recording shows the limit in a toast.
        assertEquals("Maximum recording length: 90 seconds", ShadowToast.getTextOfLatestToast())

        val shortcuts = activity.getSystemService(ShortcutManager::class.java)
        activity.openFromMenu(R.id.fragmentPreference)
        activity.clickPreference("newRecordShortcut")
        // single() fails unless exactly one shortcut is pinned.
        val pinned = shortcuts.pinnedShortcuts.single()
        assertEquals("NewRecordShortcutID", pinned.id)
        activity.clickPreference("newRecordShortcut")
        activity.clickPreference("newRecordShortcut")
        // Two more clicks keep one pinned shortcut, the same object as before.
        assertSame(pinned, shortcuts.pinnedShortcuts.single())
    }
}
