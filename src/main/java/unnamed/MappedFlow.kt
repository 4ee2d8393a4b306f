package unnamed

/**
 * A mapped view of a flow, chosen by [mode]: 3 the last login e-mail and 4 the onboarding-seen flag
 * (false until set), both from the Preferences DataStore.
 */
class MappedFlow(private val source: kotlinx.coroutines.flow.Flow<*>, private val mode: Int) :
    kotlinx.coroutines.flow.Flow<Any?> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) {
        source.collect { value ->
            val prefs = value as androidx.datastore.preferences.core.Preferences
            collector.emit(
                when (mode) {
                    3 -> prefs[PrefKeys.lastLoginEmailKey]
                    4 -> prefs[PrefKeys.hasSeenOnboardingKey] ?: false
                    else -> error("MappedFlow mode $mode is not defined")
                }
            )
        }
    }
}
