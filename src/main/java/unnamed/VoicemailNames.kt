/*
 * Gathers the small pieces the voicemail card and list draw with: icons, packed colours, the theme
 * flag, phone formatting, text calls and the caller avatar. Most of them forward to a Compose call
 * or to a shared helper in the package. Icons come out wrapped in IconImage. Colours are packed
 * into Long values once, and color(...) turns them back into Compose colours when drawing.
 * InlineHelpers.startGroupWithSpacer opens a replace group that its caller must close.
 * Avatars.avatar is the only piece with its own layout: a 44dp circle holding a photo or initials,
 * with an optional corner badge.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// The names only the voicemail card and list use, each handing on to the served Compose or the
// tree's own code.

/** The card's icons: play, stop (a filled square), and the badge of an accented row. */
object PlayIcon { @JvmStatic fun get() = IconImage(Icons.Filled.PlayArrow) }

/**
 * The stop icon has no stock vector here, so it is drawn as a plain square path.
 */
object StopIcon {
    /**
     * Built on first use and then reused by every get() call, so the vector is built at most once
     * per process.
     */
    private val stop: ImageVector by lazy {
        // The viewport is 24 by 24 units at 24dp, so one unit is one dp. The path runs from (6,6)
        // to (18,18), a 12-unit square with a 6-unit margin on every side, and the Icon tint
        // replaces its fill.
        ImageVector.Builder("Stop", 24.dp, 24.dp, 24f, 24f).path(fill = SolidColor(Color.Black)) {
            moveTo(6f, 6f); horizontalLineTo(18f); verticalLineTo(18f); horizontalLineTo(6f); close()
        }.build()
    }
    /**
     * Each call wraps the one shared vector in a new IconImage.
     */
    @JvmStatic fun get() = IconImage(stop)
}

/**
 * The accented row's badge is the filled star, wrapped like the other icons so Avatars.avatar can
 * read its image.
 */
object StatusIcons { @JvmStatic fun accentIcon() = IconImage(Icons.Filled.Star) }

/** The avatar's background and a badge's neutral colour. */
object BaseColors {
    /**
     * Both colours are packed once when the object loads, so callers pass plain Long values
     * around.
     */
    @JvmField val avatarBackground = packed(Color(0xFF94A3B8))
    @JvmField val neutral = packed(Color(0xFF64748B))
}

/** The play button's background and icon colours on the dark and the light theme. */
object SurfaceTones {
    @JvmField val dark = packed(Color(0xFF334155))
    @JvmField val light = packed(Color(0xFFE2E8F0))
}

/**
 * The play button's icon colour for each theme, chosen alongside SurfaceTones.dark and
 * SurfaceTones.light.
 */
object ContentTones {
    @JvmField val dark = packed(Color.White)
    @JvmField val light = packed(Color(0xFF0F172A))
}

/** Whether the dark theme is shown. */
object ThemeFlags { @JvmField val darkTheme = Locals.LocalBool }

/** ComposeUiNode.Companion (read for its class only). */
object UiNodes { @JvmField val companion: Any = ComposeNodes }

/** A caller's number as shown. */
object PhoneFormat { @JvmStatic fun format(number: String): String = formatPhoneNumber(number) }

/**
 * asList gives a fixed-size view backed by the array rather than a copy, so a later write to the
 * array shows through the list.
 */
object ArrayLists { @JvmStatic fun listOf(items: Array<out Any?>): List<Any?> = items.asList() }

object InlineHelpers {
    /**
     * A string template writes a null argument as the text null, so concat3(null, "a", "b") gives
     * "nullab".
     */
    @JvmStatic fun concat3(first: String?, second: String?, third: String?): String = "$first$second$third"

    /** Opens a group under [key], then a spacer of [height] (the group is closed by the caller). */
    @JvmStatic fun startGroupWithSpacer(composer: ComposerWrapper, key: Int, modifier: Modifier, height: Float, spacerComposer: Composer) {
        // The group is opened before the spacer and left open, so whatever the caller composes
        // next lands inside it; a caller that forgets to end it leaves the composer's group
        // nesting out of step.
        composer.startReplaceGroup(key)
        Widgets.spacer(spacerComposer, androidx.compose.foundation.layout.d.g(modifier, height))
    }
}

/** Text with the screens' argument order (see [Texts.text]); a FontStyleValue of 1 is italic. */
object TextBlock {
    /**
     * Every argument reaches Texts.text unchanged and in order, so the bits of changed, changed1
     * and mask mean whatever Texts.text makes of them.
     */
    @JvmStatic fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeights?,
        fontFamily: androidx.compose.ui.text.font.FontFamily?, letterSpacing: Long, textAlign: TextAlignment?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, composer: Composer,
        changed: Int, changed1: Int, mask: Int,
    ) = Texts.text(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow,
        softWrap, maxLines, minLines, onTextLayout, composer, changed, changed1, mask,
    )

    /** [text] under VoicemailListContent's name. */
    @JvmStatic fun show(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeights?,
        fontFamily: androidx.compose.ui.text.font.FontFamily?, letterSpacing: Long, textAlign: TextAlignment?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, composer: Composer,
        changed: Int, changed1: Int, mask: Int,
    ) = text(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow,
        softWrap, maxLines, minLines, onTextLayout, composer, changed, changed1, mask,
    )
}

/**
 * A caller's avatar: the picture at [photoUrl] if any, else the initials of [name] (or of [number])
 * on [background]; [badge] is drawn at its corner on [badgeColor].
 */
object Avatars {
    /**
     * The outer 44dp box is not clipped, so the badge, pushed 2dp past the bottom-end corner, can
     * hang outside the circle.
     */
    @JvmStatic fun avatar(
        name: String, number: String, badge: IconImage?, background: Long, badgeColor: Long, photoUrl: String?,
        flag: Boolean, composer: Composer, changed: Int, mask: Int,
    ) = composeWith(composer) {
        Box(Modifier.size(44.dp)) {
            // A blank name falls back to the number, which then serves both as the photo's
            // description and as the source of the initials.
            val shown = name.ifBlank { number }
            Box(Modifier.size(44.dp).clip(CircleShape).background(color(background)), contentAlignment = Alignment.Center) {
                // With a photo URL the image fills the clipped circle and no initials are drawn.
                if (photoUrl != null) {
                    coil.compose.AsyncImage(model = photoUrl, contentDescription = shown, modifier = Modifier.size(44.dp))
                } else {
                    // Takes the first letter of each of the first two words, upper-cased; "anna
                    // maria lee" gives "AM" and "555 0100" gives "50". Runs of spaces leave blank
                    // pieces, which the filter drops before take(2) counts.
                    val initials = shown.split(' ').filter { it.isNotBlank() }.take(2).joinToString("") { it.take(1).uppercase() }
                    Text(initials, color = Color.White, fontSize = 16.sp)
                }
            }
            // The badge is drawn only when an icon is given: an 18dp circle on badgeColor holding
            // a 12dp white icon.
            if (badge != null) {
                Box(
                    Modifier.align(Alignment.BottomEnd).offset(2.dp, 2.dp).size(18.dp).clip(CircleShape).background(color(badgeColor)),
                    contentAlignment = Alignment.Center,
                ) { Icon(badge.image, null, Modifier.size(12.dp), tint = Color.White) }
            }
        }
    }
}
