package app.home.viewcontrol

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun HomeViewModel.deleteByIDList() {
    viewModelScope.launch {
        val ids = selectedIds.toList()
        repository.deleteByIdList(ids)
        selectedIds.removeAll(ids)
    }
}
