/*
 * Holds the standard 64-symbol Base64 alphabet as a byte array, filled once at class load from
 * ByteStrings' conversion of the alphabet string.
 */
package unnamed;

/**
 * Alphabet tables for Base64.
 */
public abstract class Base64Tables {
    public static final byte[] STANDARD_ALPHABET;

    static {
        ByteSequence shared = ByteSequence.DEFAULT;
        STANDARD_ALPHABET =
                ByteStrings.fromString("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/")
                        .data;
        ByteStrings.fromString("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
