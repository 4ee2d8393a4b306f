/*
 * Turns each incoming value into a derived value and passes it to the wrapped collector, with
 * caseId fixed at construction choosing the mapping. Most cases cast the value with an unchecked
 * as, so a value of the wrong type throws ClassCastException before anything is emitted. Some
 * cases filter instead: they emit nothing for null, too-small or zero inputs. Missing preference
 * entries are replaced by defaults, so those cases always emit a non-null value.
 */
package unnamed

import com.teldaren.app.data.models.BalanceResponse
import com.teldaren.app.service.ActiveCallInfo
import kotlin.math.roundToInt

class MappingCollector(val delegate: EventCollector, val caseId: Int) :
    EventCollector {
    override suspend fun emit(value: Any?) {
        when (caseId) {
            0 -> {
                // Passes on only the call state. Case 10 does the same.
                val casted = value as ActiveCallInfo
                delegate.emit(casted.state)
            }

            1 -> {
                val casted = value as SyncPreferences
                // A missing theme entry falls back to "system". Cases 14 and every unlisted caseId
                // map the same way.
                val mode = (casted[SyncPreferenceKeys.themeModeKey()] as String?) ?: "system"
                delegate.emit(mode)
            }

            2 -> {
                val size = value as PackedSize
                // Packed marker of a size without width and height
                val mapped = if (size.packedValue == 9205357640488583168L) {
                    ImageSize.UNSPECIFIED
                } else if (size.width >= 0.5f && size.height >= 0.5f) {
                    val width = size.width
                    // An infinite or NaN side becomes Dimensions.UNDEFINED, because roundToInt
                    // cannot round NaN to an integer.
                    val widthDimension = if (!width.isInfinite() && !width.isNaN()) {
                        PixelDimension(size.width.roundToInt())
                    } else {
                        Dimensions.UNDEFINED
                    }
                    val height = size.height
                    val heightDimension = if (!height.isInfinite() && !height.isNaN()) {
                        PixelDimension(size.height.roundToInt())
                    } else {
                        Dimensions.UNDEFINED
                    }
                    ImageSize(widthDimension, heightDimension)
                } else {
                    null
                }
                if (mapped != null) {
                    delegate.emit(mapped)
                }
            }

            3 -> {
                val casted = value as SyncPreferences
                // A missing string entry is emitted as an empty string, so this case never emits
                // null.
                val text = (casted[SyncPreferenceKeys.stringSettingKey()] as String?) ?: ""
                delegate.emit(text)
            }

            4 -> {
                val casted = value as SyncPreferences
                // Only a stored true maps to true. A missing entry or false both emit false.
                delegate.emit(casted[SyncPreferenceKeys.booleanSettingKey()] == true)
            }

            5 -> {
                // Values of any other type, including null, are dropped without an error.
                if (value is MatchingValue) {
                    delegate.emit(value)
                }
            }

            6 -> {
                val casted = value as SyncPreferences
                // A missing entry defaults to false here. Case 7 below defaults to true instead.
                val flag = casted[SettingsKeys.disabledByDefaultKey] as Boolean?
                delegate.emit(flag ?: false)
            }

            7 -> {
                val casted = value as SyncPreferences
                val flag = casted[SettingsKeys.enabledByDefaultKey] as Boolean?
                delegate.emit(flag ?: true)
            }

            8 -> {
                val constraints = value as LayoutConstraints
                // Zero constraints emit nothing. An unbounded side becomes Dimensions.UNDEFINED,
                // and a bounded side uses its maximum.
                val mapped = if (!constraints.isZero) {
                    val widthDimension = if (constraints.hasBoundedWidth) {
                        PixelDimension(constraints.maxWidth)
                    } else {
                        Dimensions.UNDEFINED
                    }
                    val heightDimension = if (constraints.hasBoundedHeight) {
                        PixelDimension(constraints.maxHeight)
                    } else {
                        Dimensions.UNDEFINED
                    }
                    ImageSize(widthDimension, heightDimension)
                } else {
                    null
                }
                if (mapped != null) {
                    delegate.emit(mapped)
                }
            }

            9 -> {
                // A final state rethrows its stored error and a data state emits its value. Any
                // other state fails through error() with an IllegalStateException.
                val state = value as StoreState
                when (state) {
                    is FinalState -> throw state.error
                    is DataState -> delegate.emit(state.value)
                    is UninitializedState, is LoadingState, is StaleState ->
                        error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
            }

            10 -> {
                val casted = value as ActiveCallInfo
                delegate.emit(casted.state)
            }

            11 -> {
                // A null response emits 0 rather than null.
                val response = value as BalanceResponse?
                delegate.emit(response?.balance ?: 0)
            }

            12 -> {
                // Unlike case 11, a null response passes on null.
                val response = value as BalanceResponse?
                delegate.emit(response?.currency)
            }

            13 -> {
                // Drops nulls and passes every other value through unchanged.
                if (value != null) {
                    delegate.emit(value)
                }
            }

            14 -> {
                val casted = value as SyncPreferences
                val mode = (casted[SyncPreferenceKeys.themeModeKey()] as String?) ?: "system"
                delegate.emit(mode)
            }

            else -> {
                val casted = value as SyncPreferences
                val mode = (casted[SyncPreferenceKeys.themeModeKey()] as String?) ?: "system"
                delegate.emit(mode)
            }
        }
    }
}
