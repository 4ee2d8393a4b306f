/*
 * UTF-8 helpers. One computes the encoded byte length of a string. Others pack one to three bytes
 * at the end of a range into a single int, or return -1 when the range check fails. `useUnsafe`
 * picks a `Utf8Mode` once, at class load, from platform flags.
 */
package unnamed;

public abstract class Utf8Utils {
    public static final Utf8Mode useUnsafe = UnsafeAccess.JVM_SUPPORTS_UNSAFE_ARRAY_OPERATIONS && UnsafeAccess.BIG_ENDIAN && !RuntimeCheck.isActive() ? new Utf8Mode(1) : new Utf8Mode(0);

    public static int encodedLength(String str) {
        int length = str.length();
        int extra = 0;
        int index;
        // Skip the leading ASCII run
        for (index = 0; index < length && str.charAt(index) < 128; index++) {
        }
        int total = length;
        // This loop handles chars below 2048 only. At the first char of 2048 or more, the inner
        // loop takes over for the rest of the string, then breaks.
        while (index < length) {
            char current = str.charAt(index);
            if (current < 2048) {
                total += (127 - current) >>> 31;
                index++;
                continue;
            }
            int fullLength = str.length();
            for (; index < fullLength; index++) {
                char next = str.charAt(index);
                if (next < 2048) {
                    extra += (127 - next) >>> 31;
                } else {
                    extra += 2;
                    if ('\ud800' <= next && next <= '\udfff') {
                        // A surrogate char that does not form a code point above the BMP is
                        // unpaired, and throws with its index. A valid pair skips its second char.
                        if (Character.codePointAt(str, index) < 65536) {
                            throw new UnpairedSurrogateException(index, fullLength);
                        }
                        index++;
                    }
                }
            }
            total += extra;
            break;
        }
        // A total below the char count means the int wrapped. The message adds 2^32 to show the
        // real length.
        if (total < length) {
            throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (total + 4294967296L));
        }
        return total;
    }

    public static int twoByteSequence(int b1, int b2) {
        if (b1 <= -12 && b2 <= -65) {
            // Packs the second byte above the first in one int; returns -1 when either byte fails
            // its bound.
            return (b2 << 8) ^ b1;
        }
        return -1;
    }

    public static int threeByteSequence(int b1, int b2, int b3) {
        if (b1 <= -12 && b2 <= -65 && b3 <= -65) {
            return (b3 << 16) ^ ((b2 << 8) ^ b1);
        }
        return -1;
    }

    /**
     * Packs the 0 to 2 bytes from `start` to `endIndex` together with the byte just before
     * `start`. Any other count raises an assertion error.
     */
    public static int partialSequence(byte[] inputData, int start, int endIndex) {
        byte prevByte = inputData[start - 1];
        switch (endIndex - start) {
            case 0:
                if (prevByte > -12) {
                    return -1;
                }
                return prevByte;
            case 1:
                return twoByteSequence(prevByte, inputData[start]);
            case 2:
                return threeByteSequence(prevByte, inputData[start], inputData[start + 1]);
            default:
                BufferUtil.throwAssertionError();
                return 0;
        }
    }
}
