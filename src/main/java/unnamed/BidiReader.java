/*
 * Reads the bidi directionality of a CharSequence backwards, one code point at a time, tracking
 * the position in index. A static table filled once at class load caches
 * Character.getDirectionality for chars below U+0700.
 */
package unnamed;

public final class BidiReader {
    /**
     * Indexed by char value; 1792 is 0x700, the same cutoff previousDirectionality uses before
     * falling back to Character.
     */
    public static final byte[] DIRECTIONALITY_TABLE = new byte[1792];
    public char currentChar;
    public int index;
    public final int length;
    public final CharSequence text;

    static {
        int i;
        for (i = 0; i < 1792; i++) {
            DIRECTIONALITY_TABLE[i] = Character.getDirectionality(i);
        }
    }

    // Steps back over one code point and returns its directionality.
    public final byte previousDirectionality() {
        // Precondition: index > 0, since index 0 makes charAt(-1) throw. currentChar is updated as
        // a side effect.
        int i = this.index - 1;
        CharSequence text = this.text;
        boolean lowSurrogate = Character.isLowSurrogate(this.currentChar = text.charAt(i));
        int index = this.index;
        // A low surrogate may close a pair, so codePointBefore reads the whole code point and
        // charCount moves index back by 2 for a pair, or by 1 for a lone surrogate.
        if (lowSurrogate) {
            int codePointBefore = Character.codePointBefore(text, index);
            this.index -= Character.charCount(codePointBefore);
            return Character.getDirectionality(codePointBefore);
        }
        index--;
        this.index = index;
        char currentChar = this.currentChar;
        return currentChar < '\u0700' ? DIRECTIONALITY_TABLE[currentChar] : Character.getDirectionality(currentChar);
    }

    public BidiReader(CharSequence charSequence) {
        this.text = charSequence;
        this.length = charSequence.length();
    }
}
