/*
 * Navigator registered as "activity" whose destinations are ActivityDestination objects bound to
 * it, and which handles back navigation by finishing the hosting Activity. That Activity is looked
 * up once, at construction, from the given Context.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

@Navigator.Name("activity")
public open class ActivityNavigator(
    context: Context
) : Navigator<ActivityDestination>() {

    /**
     * Follows context, then each ContextWrapper's baseContext, and keeps the first Activity; a
     * non-wrapper Context ends the chain and leaves null.
     */
    private val activity: Activity? = generateSequence(context) { context ->
        (context as? ContextWrapper)?.baseContext
    }.firstOrNull { it is Activity } as Activity?

    public final override fun createDestination(): ActivityDestination {
        return ActivityDestination(this)
    }

    public final override fun navigate(
        destination: ActivityDestination,
        args: Bundle?,
        navOptions: NavOptions?,
        navigatorExtras: Extras?
    ): NavDestination? {
        throw IllegalStateException("Destination ${destination.id} does not have an Intent set.")
    }

    final override fun popBackStack(): Boolean {
        val hostActivity = activity
        if (hostActivity != null) {
            hostActivity.finish()
            return true
        }
        // No Activity was found, so the pop is reported as not handled.
        return false
    }
}
