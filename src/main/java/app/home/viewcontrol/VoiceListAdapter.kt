/*
 * Shows one row per voice, inflated from layout_voice_item, and wires each row to the shared
 * PlayerController and HomeViewModel. Click handlers are set once per holder and look up the voice
 * by adapterPosition when clicked, so a recycled holder acts on the voice it shows now.
 * onBindViewHolder hands the row LiveData derived from the player, so only the row whose id equals
 * player.current's shows a play state and progress.
 */
package app.home.viewcontrol

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PlayerBaseBinding
import app.player.PlayerController
import app.ui.actions.DeleteCancelListener
import app.ui.actions.FragmentHomeActionArgs
import info.dodata.voicerecorder.R
import info.dodata.voicerecorder.model.EPlayState
import info.dodata.voicerecorder.model.MVoice
import kotlinx.coroutines.launch

// The home list: a row per voice, its player panel open for the player's current voice.
open class VoiceListAdapter(
    private val viewModel: HomeViewModel,
    private val player: PlayerController
) : RecyclerView.Adapter<VoiceListAdapter.Holder>() {

    class Holder(val binding: PlayerBaseBinding) : RecyclerView.ViewHolder(binding.root)

    var lifecycleOwner: LifecycleOwner? = null

    var voices: List<MVoice> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = voices.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding: PlayerBaseBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.layout_voice_item, parent, false)
        // Without a lifecycle owner the binding would not observe the LiveData given to it in
        // onBindViewHolder.
        binding.lifecycleOwner = lifecycleOwner
        binding.setViewModel(viewModel)
        val holder = Holder(binding)
        val voice = { voices[holder.adapterPosition] }
        binding.run {
            btnPlay.setOnClickListener { player.toggle(voice()) }
            // getOrNull gives null past either end. On the first row Prev does nothing, since
            // position 0 - 1 = -1, and on the last row Next does nothing.
            btnPrev.setOnClickListener { voices.getOrNull(holder.adapterPosition - 1)?.let(player::play) }
            btnNext.setOnClickListener { voices.getOrNull(holder.adapterPosition + 1)?.let(player::play) }
            btnRename.setOnClickListener {
                Navigation.findNavController(it).navigate(FragmentHomeActionArgs(voice(), null))
            }
            btnDelete.setOnClickListener {
                AlertDialog.Builder(it.context)
                    .setTitle(R.string.deleteWarning)
                    .setMessage(R.string.deleteContent)
                    .setCancelable(false)
                    .setPositiveButton(R.string.btnYes) { _, _ ->
                        val deleted = voice()
                        // stop() releases the MediaPlayer before the deletion starts, whichever
                        // voice was playing.
                        player.stop()
                        // The deletion runs in the view model's scope, not the dialog's. The
                        // adapter's list changes only when voices is set again.
                        viewModel.viewModelScope.launch { viewModel.repository.deleteVoice(deleted) }
                    }
                    .setNegativeButton(R.string.btnNo, DeleteCancelListener.INSTANCE)
                    .show()
            }
            seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // Only user drags on the row of the player's current voice seek. Changes made
                    // in code report fromUser as false and are ignored.
                    if (fromUser && player.current.value?.id == voice().id) player.seekTo(progress)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) = Unit

                override fun onStopTrackingTouch(seekBar: SeekBar) = Unit
            })
        }
        return holder
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val voice = voices[position]
        // Evaluated on each emission, so the row gains or loses its current state as
        // player.current changes, without a rebind.
        val isCurrent = { player.current.value?.id == voice.id }
        holder.binding.run {
            setVoice(voice)
            setTitle(MutableLiveData(voice.title))
            setDescription(MutableLiveData(voice.description))
            setCurrent(Transformations.map(player.current) { isCurrent() })
            // Rows other than the current one show Stopped and progress 0, whatever the player is
            // doing.
            setPlayState(Transformations.map(player.playState) { if (isCurrent()) it else EPlayState.Stopped })
            setProgress(Transformations.map(player.progress) { if (isCurrent()) it else 0 })
            setClickListener { player.play(voice) }
            // The old listener is removed first. Setting isChecked would otherwise fire it, and on
            // a recycled holder it would add or remove the previous voice's id.
            chkSelected.setOnCheckedChangeListener(null)
            chkSelected.isChecked = voice.id in viewModel.selectedIds
            chkSelected.setOnCheckedChangeListener { _, checked ->
                if (checked) viewModel.selectedIds.add(voice.id) else viewModel.selectedIds.remove(voice.id)
            }
            // Applies the bindings now rather than on the next frame, so a recycled row doesn't
            // briefly show its old voice.
            executePendingBindings()
        }
    }
}
