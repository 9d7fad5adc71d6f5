package info.dodata.voicerecorder.ui

import app.ui.actions.HomeVoiceListAdapter

// Makes the home list's adapter, tied to the home screen's view lifecycle.
class HomeAdapterFactory(private val home: FragmentHome) {
    /**
     * Call from onCreateView or later, because viewLifecycleOwner throws when no view exists.
     */
    fun create() = HomeVoiceListAdapter(this, home.viewModel, home.player).apply {
        lifecycleOwner = home.viewLifecycleOwner
    }
}
