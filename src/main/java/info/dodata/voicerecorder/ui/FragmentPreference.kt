/*
 * Loads the settings screen and guards two keys: recordMax keeps only text that parses to a
 * positive Int ("30" is saved, "0" or "abc" is refused and not saved), and newRecordShortcut
 * changes go to ShortcutPreferenceListener.
 */
package info.dodata.voicerecorder.ui

import android.os.Bundle
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import app.ui.actions.ShortcutPreferenceListener
import info.dodata.voicerecorder.R

class FragmentPreference : PreferenceFragmentCompat() {
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.preferences, rootKey)
        // The recording reads recordMax as whole seconds (toInt): refuse what it can't read.
        findPreference<Preference>("recordMax")?.setOnPreferenceChangeListener { _, value -> ((value as String).toIntOrNull() ?: 0) > 0 }
        findPreference<Preference>("newRecordShortcut")?.onPreferenceChangeListener = ShortcutPreferenceListener(this)
    }
}
