/*
 * Supplies the onboarding flow's colours, top bar colours, icon suppliers, drawing and layer
 * lambdas, the skip label and the pager page content. It also holds restart lambdas that let
 * Compose re-run OnboardingContent's cards, pages, indicator and pager. Colours are stored packed
 * as Long and turned back with color where used. Each restart stores its composable's arguments
 * and, on a re-run, sets the force bit in changed before passing it through updateChangedFlags.
 * The file suppression lets that non-public Compose runtime function be reached, and it is wrapped
 * once at the end.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.material.icons.Icons as MaterialIcons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.Phone
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.callnow.me.R
import kotlinx.coroutines.launch

/** Function0 under the screens' name. */
interface ClickAction : Function0<Any?>

/** The onboarding palette (packed Compose colours). */
object OnboardingColors {
    /**
     * Each pair holds a light and a dark theme value, and callers pick one by the dark flag.
     */
    @JvmField val primaryLight = packed(Color(0xFF2563EB))
    @JvmField val primaryDark = packed(Color(0xFF60A5FA))
    @JvmField val secondaryLight = packed(Color(0xFF7C3AED))
    @JvmField val secondaryDark = packed(Color(0xFFA78BFA))
    @JvmField val personIconLight = packed(Color(0xFFFFFFFF))
    @JvmField val personIconDark = packed(Color(0xFF0F172A))
    @JvmField val surfaceLight = packed(Color(0xFFFFFFFF))
    @JvmField val surfaceDark = packed(Color(0xFF1E293B))
    /**
     * The top byte is alpha: 0x33 is 51 of 255, about 20 % opacity.
     */
    @JvmField val cardShadow = packed(Color(0x332563EB))
    @JvmField val indicatorInactiveLight = packed(Color(0xFFCBD5E1))
    @JvmField val indicatorInactiveDark = packed(Color(0xFF475569))
    @JvmField val cardLight = packed(Color(0xFFFFFFFF))
    @JvmField val cardDark = packed(Color(0xFF1E293B))
    @JvmField val cardBackLight = packed(Color(0xFFF1F5F9))
    @JvmField val cardBackDark = packed(Color(0xFF334155))
    @JvmField val cardBorderLight = packed(Color(0xFFE2E8F0))
    @JvmField val cardBorderDark = packed(Color(0xFF475569))
    @JvmField val tagBackgroundLight = packed(Color(0xFFEDE9FE))
    @JvmField val tagBackgroundDark = packed(Color(0xFF3B2F63))
    @JvmField val simBackgroundLight = packed(Color(0xFFDBEAFE))
    @JvmField val simBackgroundDark = packed(Color(0xFF1E3A8A))
    @JvmField val simIconLight = packed(Color(0xFF2563EB))
    @JvmField val simIconDark = packed(Color(0xFF93C5FD))
    @JvmField val backgroundTopLight = packed(Color(0xFFF8FAFC))
    @JvmField val backgroundTopDark = packed(Color(0xFF0F172A))
    @JvmField val backgroundBottomLight = packed(Color(0xFFE0E7FF))
    @JvmField val backgroundBottomDark = packed(Color(0xFF1E1B4B))
    /**
     * The alpha byte 0x55 is 85 of 255, about a third opaque.
     */
    @JvmField val buttonShadowLight = packed(Color(0x552563EB))
    @JvmField val buttonShadowDark = packed(Color(0x5560A5FA))
}

/** Text colours of the app's screens (packed Compose colours). */
object TextColorDefaults {
    @JvmField val titleLight = packed(Color(0xFF0F172A))
    @JvmField val titleDark = packed(Color(0xFFF8FAFC))
    @JvmField val bodyLight = packed(Color(0xFF475569))
    @JvmField val bodyDark = packed(Color(0xFFCBD5E1))
    /** A list row's trailing arrow (CallScreenContent's icon rows; which icon is a guess). */
    @JvmStatic fun iconColor() = FormIcons.arrowRight()

    /** TopAppBarDefaults.topAppBarColors(container, scrolledContainer, title content); the other colours stay default. */
    @JvmStatic fun colorsFor(container: Long, scrolledContainer: Long, title: Long, unused: Long, composer: androidx.compose.runtime.Composer, mask: Int):
        androidx.compose.material3.TopAppBarColors {
        // Assigned inside the composition block and read after it, so the block must have run
        // before the return below.
        var colors: androidx.compose.material3.TopAppBarColors? = null
        composeWith(composer) {
            // Material 3 marks topAppBarColors as experimental, which is why the opt-in is needed.
            @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
            colors = androidx.compose.material3.TopAppBarDefaults.topAppBarColors(
                containerColor = color(container), scrolledContainerColor = color(scrolledContainer), titleContentColor = color(title),
            )
        }
        // Throws NullPointerException if the block did not run and colors is still null.
        return colors!!
    }
}

/** One onboarding page: string ids and the illustration index (0 personal, 1 business, 2 plan). */
data class OnboardingPageData(
    @JvmField val headline: Int, @JvmField val subtitle: Int, @JvmField val buttonLabel: Int, @JvmField val illustration: Int,
)

/** The onboarding's lazily built icons (kinds 2 to 7) and the pager's page count (kind 8). */
class ComponentSupplier(private val kind: Int) : ClickAction {
    /**
     * Kinds 2 to 7 each build a fresh VectorImage on every call, and kinds 2 and 5 both give the
     * Person icon. Any other kind, 8 among them, returns the page count; three pages give 3.
     */
    override fun invoke(): Any? = when (kind) {
        2 -> VectorImage(MaterialIcons.Filled.Person)
        3 -> VectorImage(MaterialIcons.Filled.Check)
        4 -> VectorImage(MaterialIcons.Filled.Phone)
        5 -> VectorImage(MaterialIcons.Filled.Person)
        6 -> VectorImage(MaterialIcons.Filled.Call)
        7 -> VectorImage(MaterialIcons.Filled.Email)
        else -> OnboardingContent.pages.size
    }
}

/** Restart of PersonalCard (2), BusinessCard (3) and PlanCard (1). */
class CardRestart(private val isDark: Boolean, private val changed: Int, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        val c = composer as Composer
        // Sets the force bit in changed before updateChangedFlags adjusts the flags for the
        // re-run.
        val f = updateChangedFlags(changed or 1)
        // Kind 1 is the plan card and kind 2 the personal card. Any other value, 3 included, gives
        // the business card.
        when (kind) {
            1 -> OnboardingContent.PlanCard(isDark, c, f)
            2 -> OnboardingContent.PersonalCard(isDark, c, f)
            else -> OnboardingContent.BusinessCard(isDark, c, f)
        }
        return Unit
    }
}

/**
 * Re-runs one onboarding page with the stored page data and theme flag. The same page composable
 * runs whatever the stored kind is.
 */
class PageRestart(private val page: OnboardingPageData, private val isDark: Boolean, private val changed: Int, private val kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        OnboardingContent.OnboardingPage(page, isDark, composer as Composer, updateChangedFlags(changed or 1))
        return Unit
    }
}

/**
 * Re-runs the dot indicator with the page count and current page it was built with.
 */
class PageIndicatorRestart(private val pageCount: Int, private val currentPage: Int, private val changed: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        OnboardingContent.PageIndicator(pageCount, currentPage, composer as Composer, updateChangedFlags(changed or 1))
        return Unit
    }
}

/** Restart of the onboarding pager (kind 11). */
class RestartLambda(private val changed: Int, private val kind: Int, private val onFinish: ClickAction) : Function2<Any?, Any?, Any?> {
    /**
     * Re-runs the pager with the stored finish callback, whatever the stored kind.
     */
    override fun invoke(composer: Any?, flags: Any?): Any? {
        OnboardingContent.OnboardingPager(onFinish, composer as Composer, updateChangedFlags(changed or 1))
        return Unit
    }
}

/** The skip control's click (kind 12): hands on to the callback. */
class CallbackWrapper(private val kind: Int, private val callback: ClickAction) : ClickAction {
    /**
     * The callback's own return value is dropped, so this always yields Unit.
     */
    override fun invoke(): Any? {
        callback.invoke()
        return Unit
    }
}

/** The glow behind the personal card. */
class DrawLambda(private val isDark: Boolean, private val kind: Int) : Function1<DrawScope, Any?> {
    override fun invoke(scope: DrawScope): Any? {
        // Takes the theme's primary colour at 25 % alpha, fading to fully transparent at the
        // gradient's edge.
        val glow = color(if (isDark) OnboardingColors.primaryDark else OnboardingColors.primaryLight).copy(alpha = 0.25f)
        // The radius is half the larger side. A 300 × 200 px area gets a radius of 150 px, so the
        // glow reaches the left and right edges and is cut off above and below.
        scope.drawRect(Brush.radialGradient(listOf(glow, Color.Transparent), center = scope.center, radius = scope.size.maxDimension / 2f))
        return Unit
    }
}

/** The tilt of the business illustration's back (15), middle (16) and front (17) cards. */
class LayerLambda(private val kind: Int) : Function1<GraphicsLayerScope, Any?> {
    override fun invoke(scope: GraphicsLayerScope): Any? {
        // Offsets are given in dp and multiplied by density to get pixels. At density 2, kind 15
        // moves 48 px left and 16 px down and turns 12° anticlockwise. Any kind other than 15 and
        // 16, 17 included, is only shifted and not turned.
        when (kind) {
            15 -> { scope.rotationZ = -12f; scope.translationX = -24f * scope.density; scope.translationY = 8f * scope.density }
            16 -> { scope.rotationZ = -6f; scope.translationX = -8f * scope.density; scope.translationY = 24f * scope.density }
            else -> { scope.translationX = 28f * scope.density; scope.translationY = 56f * scope.density }
        }
        return Unit
    }
}

/** The skip control's label. */
class TintedContent(private val tint: Long, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // Shows the onboarding_skip string resource in the stored tint, which color unpacks.
        composeWith(composer as Composer) @Composable {
            Text(stringResource(R.string.onboarding_skip), Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                color = color(tint), fontSize = 14.sp, fontWeight = FontWeight.Medium)
        }
        return Unit
    }
}

/** One pager page. */
class PagerPageContent(private val isDark: Boolean) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, page: Any?, composer: Any?, flags: Any?): Any? {
        // page is the pager's index into OnboardingContent.pages, so an index outside that list
        // throws. The page runs with changed 0 rather than the flags passed in.
        OnboardingContent.OnboardingPage(OnboardingContent.pages[page as Int] as OnboardingPageData, isDark, composer as Composer, 0)
        return Unit
    }
}

/**
 * Keeps the suppressed runtime reference in one place, so the restart classes call a plain
 * function.
 */
internal fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
