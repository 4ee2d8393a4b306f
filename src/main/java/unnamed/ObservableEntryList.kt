package unnamed

import androidx.compose.runtime.mutableStateListOf

/** WRITTEN (README "Interim pieces"): the overlay's shown entries as ViewModelSuspendAction kind 4 reads them (a snapshot list). */
class ObservableEntryList(list: MutableList<BackStackEntry> = mutableStateListOf()) : MutableList<BackStackEntry> by list
