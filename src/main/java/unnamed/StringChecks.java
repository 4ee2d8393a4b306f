/*
 * Gives Java callers static forms of kotlin.text's isBlank and contains.
 */
package unnamed;

/** The Kotlin string checks the decompiled code calls under this name. */
public final class StringChecks {
    /**
     * The constructor is private, so the holder is never instantiated.
     */
    private StringChecks() {}

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }
}
