package app.home.viewcontrol

import kotlinx.coroutines.CoroutineScope

// The block DeleteClickListener launches: deletes the voice of the detail screen and its file.
class DeleteCurrentCoroutine(
    private val viewModel: DetailViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.repository.deleteVoice(viewModel.item)
}
