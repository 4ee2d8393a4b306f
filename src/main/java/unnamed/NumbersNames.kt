package unnamed

// Names only the phone-number and settings files use.

/** The number screen's state as NumberDetailScreen takes it ([NumberDetailUiState]). */
interface DetailState
