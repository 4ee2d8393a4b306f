/*
 * Builds the settings menu as Compose content, run through composeWith on a composer passed in by
 * the caller. settingsMenu stacks a title and then several Sections. Each Section is a padded
 * column followed by a full-width divider. Inside a Section, MenuRow draws the clickable rows and
 * TreeBody runs SettingsSectionComposable bodies. Every row's click calls a ClickAction: here a
 * NavigationLambda that carries the navigate function and a kind number. TreeBody wraps the
 * current composer with ComposerImpl.of, invokes the body with it, and flushes the wrapper
 * afterwards.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.callnow.me.R

/*
 * WRITTEN (README "Interim pieces"): the settings menu's pieces the tree calls but lacks. settingsRow
 * is the row SettingsSectionComposable draws (ComposeLambda, not built, calls the same row as
 * SettingsComponents.settingsRow); settingsMenu is the body of
 * SettingsNavigationKt.settingsNavigation: the profile row (NavigationLambda kind 21), the tree's
 * sections (SettingsSectionComposable kinds 1, 2, 3) and the help section as ComposeLambda case 18
 * draws it (NavigationLambda kinds 19, 20, 22, 23).
 */
object SettingsRowKt {
    /** One menu row: icon, title and subtitle, opening [onClick]; all but a section's [last] row end in a divider. */
    @JvmStatic fun settingsRow(icon: ContentTarget, title: String, subtitle: String, onClick: ClickAction, last: Boolean, composer: Composer, changed: Int, defaults: Int) =
        composeWith(composer) { MenuRow(icon, title, subtitle, onClick, last) }

    /**
     * onNavigate arrives with star-projected types. The unchecked cast below lets each
     * NavigationLambda hold it as a function of Any?.
     */
    @JvmStatic fun settingsMenu(onNavigate: Function1<*, *>, composer: Composer) = composeWith(composer) {
        @Suppress("UNCHECKED_CAST") val navigate = onNavigate as Function1<Any?, Any?>
        // The whole menu scrolls as one column, so every section moves together.
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            Text(stringResource(R.string.settings_title), Modifier.padding(16.dp), fontSize = 22.sp)
            // The profile row is the only row in its section, so it is marked last and draws no
            // row divider. The Section's own divider still follows it.
            Section(null) { MenuRow(ContentTarget(Icons.Filled.AccountCircle), "Profile", "Name, e-mail and password", NavigationLambda(navigate, 21), true) }
            // Kinds 1, 2 and 3 each get their own Section, so each is followed by a full-width
            // divider.
            for (kind in 1..3) Section(null) { TreeBody(SettingsSectionComposable(navigate, kind, 0.toByte())) }
            Section(null) {
                // Only the final row of this section passes last = true; the three rows above it
                // each end in an inset divider.
                MenuRow(ContentTarget(Icons.Filled.Info), stringResource(R.string.settings_help), "FAQ & guides", NavigationLambda(navigate, 19), false)
                MenuRow(ContentTarget(Icons.Filled.Email), "Support", "Get help", NavigationLambda(navigate, 20), false)
                MenuRow(ContentTarget(Icons.Filled.Lock), stringResource(R.string.settings_privacy), "How we handle your data", NavigationLambda(navigate, 22), false)
                // last = true keeps a row divider from stacking directly on the Section's
                // full-width divider.
                MenuRow(ContentTarget(Icons.Filled.List), stringResource(R.string.settings_terms), "Rules and guidelines", NavigationLambda(navigate, 23), true)
            }
        }
    }
}

@Composable
private fun MenuRow(icon: ContentTarget, title: String, subtitle: String, onClick: ClickAction, last: Boolean) {
    // clickable comes before padding in the chain, so the touch area includes the 16.dp and 12.dp
    // padding around the content.
    Row(Modifier.fillMaxWidth().clickable { onClick.invoke() }.padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        // The icon has a null content description, so accessibility services announce only the
        // title and subtitle.
        Icon(icon.image, null, Modifier.padding(end = 16.dp))
        Column {
            Text(title)
            Text(subtitle, fontSize = 12.sp)
        }
    }
    // The 56.dp inset lines the divider up with the text column: 16.dp row padding plus the Icon's
    // default 24.dp plus its 16.dp end padding.
    if (!last) HorizontalDivider(Modifier.padding(start = 56.dp))
}

@Composable
private fun Section(title: String?, content: @Composable () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        // Every call in this file passes null, so no header text is drawn.
        if (title != null) Text(title, Modifier.padding(horizontal = 16.dp), fontSize = 13.sp)
        content()
    }
    // The divider sits outside the padded column, so it spans the full width below the section's
    // vertical padding.
    HorizontalDivider()
}

/** A tree body taking (composer, changed), run with the screens' composer. */
@Composable
private fun TreeBody(content: Function2<Any?, Any?, Any?>) {
    // The body receives the wrapped composer and changed flag 1. flush is called only after the
    // body has returned.
    val composer = ComposerImpl.of(currentComposer)
    content.invoke(composer, 1)
    composer.flush()
}
