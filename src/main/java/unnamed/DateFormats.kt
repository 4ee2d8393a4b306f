/*
 * Formats ISO-8601 instant strings in the device's default time zone as month, day and 24-hour
 * time, with the year in the full form and without it in the short form. If Instant.parse rejects
 * a string, that string is returned unchanged rather than an exception being thrown.
 */
package unnamed

import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/** The voicemail dates: an ISO timestamp shown short (time or day) or in full. */
object DateFormats {
    @JvmField val FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("MMM d, yyyy HH:mm")
    private val short = DateTimeFormatter.ofPattern("MMM d, HH:mm")

    @JvmStatic fun formatShort(timestamp: String): String = format(timestamp, short)
    @JvmStatic fun formatFull(timestamp: String): String = format(timestamp, FORMATTER)

    private fun format(timestamp: String, formatter: DateTimeFormatter): String =
        runCatching { Instant.parse(timestamp).atZone(ZoneId.systemDefault()).format(formatter) }.getOrDefault(timestamp)
}
