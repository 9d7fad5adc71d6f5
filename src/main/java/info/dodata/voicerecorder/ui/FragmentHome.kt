/*
 * Runs the home screen. It binds HomeViewModel to the list layout, fills the RecyclerView through
 * HomeAdapterFactory and feeds it from viewModel.voices. Start checks the microphone permission,
 * then records AAC into viewModel.outputFilename, capped at the saved recordMax seconds; Stop ends
 * the recording, and both report through setWhenStartOrStopRecording. onStop ends any recording
 * and playback, and toolbar items open the sort or more popup.
 */
package info.dodata.voicerecorder.ui

import android.content.pm.PackageManager
import android.media.MediaRecorder
import android.media.ToneGenerator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.VoiceListBaseBinding
import app.home.viewcontrol.HomeViewModel
import app.home.viewcontrol.setWhenStartOrStopRecording
import app.player.PlayerController
import app.recorder.util.playBeep
import app.ui.actions.HomeDeleteObserver
import app.ui.actions.HomeMoreMenuListener
import app.ui.actions.HomeSortMenuListener
import app.ui.actions.HomeViewModelProvider
import app.ui.actions.ParentFragment
import app.ui.actions.Permissions
import app.util.AppUtils
import app.util.PreferenceDelegate
import info.dodata.voicerecorder.R

// The home screen: record, the list with its players, the sort and more popups.
class FragmentHome : Fragment() {
    val viewModel: HomeViewModel by lazy(HomeViewModelProvider(ParentFragment(this)))

    /**
     * One player serves the whole list and is handed to every row through the adapter, so one
     * voice plays at a time.
     */
    @JvmField
    val player = PlayerController()

    /**
     * Non-null only while recording; stopRecording uses it to tell whether there is anything to
     * stop.
     */
    private var recorder: MediaRecorder? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: VoiceListBaseBinding = DataBindingUtil.inflate(inflater, R.layout.layout_voice_list, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        AppUtils.loadAds(binding.adView)
        val adapter = HomeAdapterFactory(this).create()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        viewModel.voices.observe(viewLifecycleOwner) { adapter.voices = it }
        // Selecting all or none changes selectedIds without changing voices, so the rows are
        // redrawn to refresh their checkboxes.
        viewModel.allSelectedState.observe(viewLifecycleOwner) { adapter.notifyDataSetChanged() }
        binding.btnStart.setOnClickListener { startRecording() }
        binding.btnStop.setOnClickListener { stopRecording() }
        setHasOptionsMenu(true)
        return binding.root
    }

    private fun startRecording() {
        val context = requireContext()
        // Checks the first permission of the list but requests them all. The answer arrives in
        // onRequestPermissionsResult, which calls this method again.
        if (ContextCompat.checkSelfPermission(context, Permissions.RECORD_AUDIO_PERMISSIONS[0])
            != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(Permissions.RECORD_AUDIO_PERMISSIONS, REQUEST_RECORD_AUDIO)
            return
        }
        player.stop()
        val recordMax by PreferenceDelegate(context, "recordMax", "60")
        val created = MediaRecorder()
        try {
            // MediaRecorder needs this order: source, format, encoder and file, then prepare and
            // start. Calls made out of order throw IllegalStateException.
            created.apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setOutputFile(viewModel.outputFilename)
                // Converts the stored string of seconds to milliseconds: the default "60" gives
                // 60000. toInt runs inside the try, so a value that isn't a whole number is caught
                // like any other setup failure and nothing is recorded.
                setMaxDuration(recordMax.toInt() * 1000)
                // Reaching the cap runs the same cleanup through stopRecording as the Stop button
                // does.
                setOnInfoListener { _, what, _ ->
                    if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) stopRecording()
                }
                prepare()
                start()
            }
        } catch (e: Exception) {
            // the microphone is busy or the file can't be written: nothing is recorded
            created.release()
            return
        }
        // Set only after start succeeds, so a failed start leaves recorder null and Stop does
        // nothing.
        recorder = created
        playBeep(context, ToneGenerator.TONE_PROP_BEEP)
        viewModel.setWhenStartOrStopRecording(true)
    }

    private fun stopRecording() {
        val current = recorder ?: return
        // Cleared before stopping, so a second call, such as from onStop or the max-duration
        // listener, returns at the line above.
        recorder = null
        try {
            current.stop()
        } catch (e: RuntimeException) {
            // stopped before any audio was captured: the file is unreadable, and the note gets no duration
        }
        current.release()
        viewModel.setWhenStartOrStopRecording(false)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // firstOrNull treats an empty grantResults, as from a cancelled request, as denied.
        if (requestCode == REQUEST_RECORD_AUDIO && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            startRecording()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_home, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val menuRes = when (item.itemId) {
            R.id.menuSort -> R.menu.menu_home_sort
            R.id.menuMore -> R.menu.menu_home_more
            else -> return super.onOptionsItemSelected(item)
        }
        // An item shown in the toolbar has a view with its id to anchor to; otherwise, as for an
        // overflow item, the toolbar is the anchor.
        val anchor = requireActivity().findViewById<View>(item.itemId) ?: requireActivity().findViewById(R.id.toolbar)
        val popup = PopupMenu(requireContext(), anchor)
        popup.inflate(menuRes)
        if (menuRes == R.menu.menu_home_sort) {
            popup.setOnMenuItemClickListener(HomeSortMenuListener(this))
        } else {
            val showCheckBox = popup.menu.findItem(R.id.menuMoreActionShowCheckBox)
            viewModel.showCheckBox.observe(viewLifecycleOwner, HomeDeleteObserver<Boolean>(showCheckBox, this))
            popup.setOnMenuItemClickListener(HomeMoreMenuListener(this))
        }
        popup.show()
        return true
    }

    override fun onStop() {
        super.onStop()
        // Leaving the screen ends any recording and releases the player.
        stopRecording()
        player.stop()
    }

    companion object {
        /**
         * Lets onRequestPermissionsResult tell this request's answer apart from others.
         */
        private const val REQUEST_RECORD_AUDIO = 1
    }
}
