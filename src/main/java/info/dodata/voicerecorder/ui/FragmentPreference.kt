package info.dodata.voicerecorder.ui

import android.os.Bundle
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import app.ui.actions.ShortcutPreferenceListener
import info.dodata.voicerecorder.R

class FragmentPreference : PreferenceFragmentCompat() {
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.preferences, rootKey)
        findPreference<Preference>("newRecordShortcut")?.onPreferenceChangeListener = ShortcutPreferenceListener(this)
    }
}
