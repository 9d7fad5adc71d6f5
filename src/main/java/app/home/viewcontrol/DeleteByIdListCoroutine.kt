/*
 * Deletes every voice whose id is in the view model's selection, then drops those ids from it. The
 * class wraps this as a suspend block that takes a CoroutineScope.
 */
package app.home.viewcontrol

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun HomeViewModel.deleteByIDList() {
    viewModelScope.launch {
        // Copies the selection, so ids selected while the delete runs stay selected afterwards.
        val ids = selectedIds.toList()
        repository.deleteVoiceByIDList(ids)
        selectedIds.removeAll(ids)
    }
}

// The block HomeMoreMenuListener launches: deletes the selected voices.
class DeleteByIdListCoroutine(
    private val viewModel: HomeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Returns once the inner launch is queued. The delete runs in viewModelScope, not in the
     * passed scope, and is not awaited.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.deleteByIDList()
}
