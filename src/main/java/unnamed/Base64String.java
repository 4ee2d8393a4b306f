/*
 * Wraps a non-null Base64 text and decodes it on demand. decodeBase64 reads the text's bytes in
 * groups of up to four valid symbols and writes up to three output bytes per group, skipping bytes
 * outside the alphabet. toBigInteger builds on that decoding, while equals, hashCode and toString
 * go by the text alone.
 */
package unnamed;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.Objects;

public class Base64String implements Serializable {
    public final String text;

    public Base64String(String text) {
        Objects.requireNonNull(text);
        this.text = text;
    }

    public final byte[] decodeBase64() {
        if (text == null || text.isEmpty()) {
            return new byte[0];
        }

        byte[] base64Bytes = text.getBytes(CharsetConstants.DEFAULT);
        int base64Len = base64Bytes.length;

        // Each symbol carries 6 bits, so n input bytes decode to at most n*6/8 bytes; for example,
        // 8 characters give 6. The product is taken as a long so that sizes past the int range are
        // caught below.
        long maxDecodedSize = base64Len * 6L >> 3;
        int resultCapacity = (int) maxDecodedSize;
        if (resultCapacity != maxDecodedSize) {
            throw new IllegalArgumentException(maxDecodedSize + " cannot be cast to int without changing its value.");
        }
        byte[] result = new byte[resultCapacity];
        int resultIndex = 0;

        for (int i = 0; i < base64Bytes.length; ) {
            int charsProcessed = 0;
            int bitBuffer = 0;        // holds bits that haven't been written yet
            // Keeps consuming input until four valid symbols are gathered or the text ends, so
            // skipped bytes such as padding never split a group.
            for (; charsProcessed < 4 && i < base64Len; i++) {
                byte b = base64Bytes[i];

                // Character classes are computed as masks so that decoding does not branch on the input.
                int isUpperCase = ConstantTime.greaterThan(b, 64) & ConstantTime.lessThan(b, 91);
                int isLowerCase = ConstantTime.greaterThan(b, 96) & ConstantTime.lessThan(b, 123);
                int isDigit = ConstantTime.greaterThan(b, 47) & ConstantTime.lessThan(b, 58);
                // isPlus matches two byte values, both decoding to 62, and isSlash also takes the
                // isUnderscore match, so both of those decode to 63.
                int isPlus = ConstantTime.equalTo(b, 45) | ConstantTime.equalTo(b, 43);
                int isUnderscore = ConstantTime.equalTo(b, 95);
                int isSlash = ConstantTime.equalTo(b, 47) | isUnderscore;
                int upperValue = ConstantTime.select(isUpperCase, b - 65, 0);
                // At most one class mask is set, so the OR yields that class's value; a byte in no
                // class gets -1 from the last term.
                int decoded = ConstantTime.select(isLowerCase, b - 71, 0) | upperValue
                        | ConstantTime.select(isDigit, b + 4, 0) | ConstantTime.select(isPlus, 62, 0)
                        | ConstantTime.select(isSlash, 63, 0)
                        | ConstantTime.select(isUpperCase | isLowerCase | isDigit | isPlus | isSlash, 0, -1);

                if (decoded >= 0) {
                    // The first symbol fills bits 23..18, the second 17..12, and so on, so four
                    // symbols fill exactly three bytes.
                    bitBuffer |= decoded << 18 - charsProcessed * 6;
                    charsProcessed++;
                }
            }

            int numberOfcharsProcessed = charsProcessed;

            if (numberOfcharsProcessed >= 2) {                  // if 2 chars processed 1 output byte, 3 chars -> 2 bytes, 4 -> 3 bytes
                result[resultIndex++] = (byte) (bitBuffer >> 16);
                if (numberOfcharsProcessed >= 3) {
                    result[resultIndex++] = (byte) (bitBuffer >> 8);
                    if (numberOfcharsProcessed >= 4) {
                        result[resultIndex++] = (byte) bitBuffer;
                    }
                }
            }
        }

        // Trims to the bytes actually written, which is fewer than capacity when bytes were
        // skipped or the last group was partial; a lone trailing symbol yields nothing.
        return Arrays.copyOf(result, resultIndex);
    }

    public final BigInteger toBigInteger() {
        byte[] decoded = decodeBase64();
        // Signum 1 treats the bytes as an unsigned big-endian magnitude, so the result is never
        // negative; an empty text gives zero.
        return new BigInteger(1, decoded);
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof Base64String otherObject) {
            return text.equals(otherObject.text);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return text.hashCode();
    }

    @Override
    public final String toString() {
        return text;
    }
}
