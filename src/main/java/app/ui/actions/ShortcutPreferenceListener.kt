/*
 * Reacts to a switch preference being turned on by asking the launcher to pin the new-record
 * shortcut identified by shortcutID. Turning the switch off does nothing here.
 */
package app.ui.actions

import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager

import androidx.core.content.ContextCompat
import androidx.preference.Preference

import info.dodata.voicerecorder.ui.FragmentPreference

import app.recorder.util.shortcutID

class ShortcutPreferenceListener(
    private val fragment: FragmentPreference
) : Preference.OnPreferenceChangeListener {

    override fun onPreferenceChange(
        preference: Preference?,
        newValue: Any?
    ): Boolean {
        // newValue must be a Boolean, because the cast throws for anything else, null included.
        if (newValue as Boolean) {
            val mgr = ContextCompat.getSystemService(fragment.requireContext(), ShortcutManager::class.java)
            val pinnedShortcuts = mgr?.pinnedShortcuts
            // Only offer to pin when nothing has been pinned yet.
            if (null != pinnedShortcuts && pinnedShortcuts.isEmpty() &&
                mgr!!.isRequestPinShortcutSupported
            ) {
                // Only the ID is set. Because requestPinShortcut gets a null callback, there is no
                // notice of whether the user accepted the pin.
                val pinShortcutInfo =
                    ShortcutInfo.Builder(
                        fragment.requireContext(),
                        shortcutID
                    ).build()
                mgr.requestPinShortcut(pinShortcutInfo, null)
            }
        }
        // Returning true lets the preference store the new value whether or not a pin was
        // requested.
        return true
    }
}
