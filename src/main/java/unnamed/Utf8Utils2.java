/*
 * Picks a UTF-8 processor once at class load, variant 1 only when unsafe array and buffer access
 * are both supported off Android. It also counts encoded UTF-8 bytes without encoding, starting
 * from the char count and adding extra bytes per char.
 */
package unnamed;

public abstract class Utf8Utils2 {
  public static final Utf8Processor processor = UnsafeAccess.supportsArrayAccess && UnsafeAccess.supportsBufferAccess && !PlatformCheck.isAndroid() ? new Utf8Processor(1) : new Utf8Processor(0);

  // Returns the UTF-8 encoded length of the text; unpaired surrogates are rejected.
  public static int encodedLength(String str) {
    int length = str.length();
    int extra = 0;
    int index;
    for (index = 0; index < length && str.charAt(index) < '\u0080'; index++) {}
    int utf8Length = length;
    while (index < length) {
      char c = str.charAt(index);
      // 127 - c turns negative for any c of 128 or more, so the unsigned shift yields 1; e.g. 233
      // gives -106 and one extra byte.
      if (c < '\u0800') {
        // adds one byte for characters from 0x80 to 0x7FF
        utf8Length += 127 - c >>> 31;
        index++;
        continue;
      }
      int fullLength = str.length();
      for (; index < fullLength; index++) {
        char current = str.charAt(index);
        if (current < '\u0800') {
          extra += 127 - current >>> 31;
        } else {
          // Chars from 0x800 add two bytes. A valid surrogate pair adds two for the high half and
          // skips the low half, four bytes in all. A code point below 65536 means the surrogate
          // had no partner.
          extra += 2;
          if ('\ud800' <= current && current <= '\udfff') {
            if (Character.codePointAt(str, index) < 65536) {
              throw new UnpairedSurrogateError(index, fullLength);
            }
            index++;
          }
        }
      }
      utf8Length += extra;
      break;
    }
    // Overflow wraps the sum below the char count; adding 2^32 reports the real total.
    if (utf8Length < length) {
      throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (utf8Length + 4294967296L));
    }
    return utf8Length;
  }
}
