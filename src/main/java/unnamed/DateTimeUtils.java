/*
 * Turns ISO date-time strings into display text. parseDateTime first reads a value with an offset
 * and converts it to the system zone, otherwise a plain ISO date-time, and each formatter starts
 * from that result. When parsing fails, formatTimestamp and formatTime fall back to cutting the
 * raw string around its 'T', while formatRelativeDate answers "Older".
 */
package unnamed;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

public abstract class DateTimeUtils {

    public static final DateTimeFormatter ISO_DATE_TIME_FORMATTER = DateTimeFormatter.ISO_DATE_TIME;
    public static final DateTimeFormatter TIME_FORMATTER = DateTimeFormatter.ofPattern("HH:mm");
    /**
     * Day first with a 24-hour clock; used by formatTimestamp.
     */
    public static final DateTimeFormatter DATE_TIME_FORMATTER = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm");

    public static String formatTimestamp(String isoDateTime) {
        LocalDateTime localDateTime = parseDateTime(isoDateTime);
        if (localDateTime != null) { String formatted = localDateTime.format(DATE_TIME_FORMATTER); if (formatted != null) return formatted; }
        // For unparseable input, the text before 'T' is kept as the date and at most five
        // characters after it as the time.
        String datePart = StringTruncator.substringBefore(isoDateTime, 'T');
        int tIndex = StringTruncator.indexOf(isoDateTime, 'T', 0, 6);
        // With no 'T' found, the whole input is cut to five characters instead.
        String timePart = StringTruncator.take(5, tIndex != -1 ? isoDateTime.substring(tIndex + 1, isoDateTime.length()) : isoDateTime);
        return datePart + " " + (timePart.length() == 0 ? "" : timePart);
    }

    public static String formatTime(String isoDateTime) {
        LocalDateTime localDateTime = parseDateTime(isoDateTime);
        if (localDateTime != null) { String formatted = localDateTime.format(TIME_FORMATTER); if (formatted != null) return formatted; }
        int tIndex = StringTruncator.indexOf(isoDateTime, 'T', 0, 6);
        String timePart = StringTruncator.take(5, tIndex != -1 ? isoDateTime.substring(tIndex + 1, isoDateTime.length()) : isoDateTime);
        return timePart.length() == 0 ? "" : timePart;
    }

    public static String formatRelativeDate(String isoDateTime) {
        LocalDateTime localDateTime = parseDateTime(isoDateTime);
        if (localDateTime != null) {
            LocalDate date = localDateTime.toLocalDate();
            LocalDate today = LocalDate.now(ZoneId.systemDefault());
            if (UntypedValueDecoder.objectsEqual(date, today)) return "Today";
            if (UntypedValueDecoder.objectsEqual(date, today.minusDays(1L))) return "Yesterday";
            // Covers dates after seven days ago that are neither today nor yesterday. The weekday
            // name is lower-cased, its first letter upper-cased, and the result cut to three
            // letters, so MONDAY becomes "Mon". Dates later than today also land here.
            if (date.isAfter(today.minusDays(7L))) { String dayName = date.getDayOfWeek().name(); Locale locale = Locale.ROOT; dayName = dayName.toLowerCase(locale); if (dayName.length() > 0) dayName = String.valueOf(dayName.charAt(0)).toUpperCase(locale) + dayName.substring(1); return StringTruncator.take(3, dayName); }
            // Seven to thirteen days ago.
            if (date.isAfter(today.minusDays(14L))) return "Last Week";
            return "Older";
        }
        return "Older";
    }

    // Parses an offset date-time into the system zone, falling back to a plain ISO date-time; null if neither parses.
    public static LocalDateTime parseDateTime(String s) {
        // Holds either the parsed LocalDateTime or a ResultFailure wrapping the thrown error.
        Object result;
        try {
            result = OffsetDateTime.parse(s, DateTimeFormatter.ISO_OFFSET_DATE_TIME).atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime();
        } catch (Throwable parseError) {
            result = new ResultFailure(parseError);
        }
        // The plain ISO attempt runs only when the offset parse failed; a second failure turns the
        // result into null.
        if (Result2.exceptionOrNull(result) != null) {
            try {
                result = LocalDateTime.parse(s, ISO_DATE_TIME_FORMATTER);
            } catch (Throwable fallbackError) {
                result = new ResultFailure(fallbackError);
            }
            result = result instanceof ResultFailure ? null : result;
        }
        return (LocalDateTime) result;
    }
}
