package com.teldaren.app.ui.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.PortingCheckLambda
import unnamed.PortingService
import unnamed.PortingUiState

/** Porting a number in: the portability check and the port request. */
@HiltViewModel
class PortingViewModel @Inject constructor(
    val service: PortingService,
) : ViewModel() {

    val state = MutableStateFlow(PortingUiState())
    val uiState get() = state
    val portingRepository get() = service

    fun checkPortability(number: String) {
        viewModelScope.launch { PortingCheckLambda(this@PortingViewModel, number)(this) }
    }
}
