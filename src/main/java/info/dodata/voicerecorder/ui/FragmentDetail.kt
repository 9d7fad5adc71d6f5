/*
 * Shows one voice from layout_voice_detail and wires its buttons to a DetailViewModel found
 * through the parent fragment. Save launches an update of the edited copy and navigates to the
 * home fragment at once. Cancel, delete and the more menu's share item are handed to listeners
 * that receive this fragment.
 */
package info.dodata.voicerecorder.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import app.databinding.VoiceDetailBaseBinding
import app.home.viewcontrol.DetailViewModel
import app.ui.actions.DeleteClickListener
import app.ui.actions.DetailBackListener
import app.ui.actions.DetailShareMenuListener
import app.ui.actions.DetailViewModelProvider
import app.ui.actions.FragmentDetailArgs
import app.ui.actions.ParentFragment
import info.dodata.voicerecorder.R
import kotlinx.coroutines.launch

// A voice's detail: edit title, description and star; save, cancel, delete, share.
class FragmentDetail : Fragment() {
    /**
     * The bundle is parsed only on first access, so reading args before arguments are attached
     * throws from requireArguments.
     */
    @JvmField
    val args: Lazy<FragmentDetailArgs> = lazy { FragmentDetailArgs.fromBundle(requireArguments()) }

    /**
     * Resolved on first use, which is the setVoice call in onCreateView.
     */
    val viewModel: DetailViewModel by lazy(DetailViewModelProvider(ParentFragment(this)))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: VoiceDetailBaseBinding =
            DataBindingUtil.inflate(inflater, R.layout.layout_voice_detail, container, false)
        binding.setVoice(viewModel)
        binding.btnSave.setOnClickListener {
            // Navigation does not wait for this write; it runs in viewModelScope, so it goes on
            // after this view is destroyed unless the view model is cleared first.
            viewModel.viewModelScope.launch { viewModel.repository.update(viewModel.editedVoice) }
            NavHostFragment.findNavController(this).navigate(R.id.fragmentHome)
        }
        binding.btnCancel.setOnClickListener(DetailBackListener(this))
        binding.btnDelete.setOnClickListener(DeleteClickListener(this))
        binding.btnMore.setOnClickListener {
            PopupMenu(requireContext(), it).apply {
                inflate(R.menu.menu_detail_more)
                // The context is taken when the button is tapped, while the fragment is attached.
                setOnMenuItemClickListener(DetailShareMenuListener(this@FragmentDetail, requireContext()))
                show()
            }
        }
        return binding.root
    }
}
