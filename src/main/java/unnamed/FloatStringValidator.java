/*
 * Validates a float literal in one pass over the inclusive indices startIndex and lastIndex, after
 * trimming characters at or below space and skipping one optional sign. A leading 0x takes the hex
 * path, which needs digits and a p exponent. Every other input takes the decimal path of digits
 * and an optional fraction, or NaN or Infinity when there are no digits at all. Both paths end in
 * the same exponent tail: an optional sign, at least one digit, then at most one f or d suffix.
 */
package unnamed;

public abstract class FloatStringValidator extends StringsBase {
    // Checks whether the trimmed string is a float literal: decimal, hexadecimal, NaN or Infinity.
    public static final boolean isFloatString(String value) {
        // Inclusive last index. An empty string gives -1, so the trimming loop stops at once and
        // false is returned.
        int lastIndex = value.length() - 1;

        int startIndex;
        for (startIndex = 0; startIndex <= lastIndex && value.charAt(startIndex) <= ' '; startIndex++) {
        }
        if (startIndex > lastIndex) {
            return false;
        }

        // Trailing trimming stops at startIndex, which is already known to hold a character above
        // space.
        while (lastIndex > startIndex && value.charAt(lastIndex) <= ' ') {
            lastIndex--;
        }

        if (value.charAt(startIndex) == '+' || value.charAt(startIndex) == '-') {
            startIndex++;
        }

        // A sign with nothing after it, such as "-", is rejected.
        if (startIndex > lastIndex) {
            return false;
        }

        boolean valid;
        if (value.charAt(startIndex) == '0') {
            int nextIndex = startIndex + 1;
            // A lone "0" or "-0" is accepted here.
            if (nextIndex > lastIndex) {
                return true;
            }

            // hexadecimal literal "0x..."
            if ((value.charAt(nextIndex) | 0x20) == 120) {
                // Skips the '0' and the 'x' or 'X' to reach the first hex digit.
                startIndex += 2;

                int endIndex;
                for (endIndex = startIndex; endIndex <= lastIndex; endIndex++) {
                    int ch = value.charAt(endIndex);
                    // Range test: ch - 48, masked to 16 bits, is under 10 only for '0' to '9', and
                    // the lowercased ch - 97 is under 6 only for 'a' to 'f'. The loop stops at the
                    // first other character.
                    if ((ch - 48 & '\uffff') >= 10 && ((ch | 0x20) - 97 & '\uffff') >= 6) {
                        break;
                    }
                }

                boolean hasIntegerPart = startIndex != endIndex;
                // Hex needs text after the mantissa, so "0x1.8" fails while "0x1.8p3" goes on to
                // the exponent check.
                if (endIndex <= lastIndex) {
                    boolean hasFractionPart;
                    if (value.charAt(endIndex) == '.') {
                        endIndex++;
                        int fractionEnd;
                        for (fractionEnd = endIndex; fractionEnd <= lastIndex; fractionEnd++) {
                            int ch = value.charAt(fractionEnd);
                            if ((ch - 48 & '\uffff') >= 10 && ((ch | 0x20) - 97 & '\uffff') >= 6) {
                                break;
                            }
                        }
                        hasFractionPart = endIndex != fractionEnd;
                        endIndex = fractionEnd;
                    } else {
                        hasFractionPart = false;
                    }

                    if (hasIntegerPart || hasFractionPart) {
                        startIndex = endIndex;
                    } else {
                        startIndex = -1;
                    }
                } else {
                    startIndex = -1;
                }

                if (startIndex == -1 || startIndex > lastIndex) {
                    return false;
                }
                // valid now means hex, which later selects 'p' as the exponent letter.
                valid = true;
            } else {
                valid = false;
            }
        } else {
            valid = false;
        }

        if (!valid) {
            int integerEnd;
            for (integerEnd = startIndex; integerEnd <= lastIndex && (value.charAt(integerEnd) - 48 & '\uffff') < 10; integerEnd++) {
            }

            boolean hasIntegerPart = startIndex != integerEnd;
            // Digits ran to the end, as in "123", which returns true below.
            if (integerEnd > lastIndex) {
                startIndex = integerEnd;
            } else {
                boolean hasFractionPart;
                if (value.charAt(integerEnd) == '.') {
                    integerEnd++;
                    for (startIndex = integerEnd; startIndex <= lastIndex && (value.charAt(startIndex) - 48 & '\uffff') < 10; startIndex++) {
                    }
                    hasFractionPart = integerEnd != startIndex;
                } else {
                    startIndex = integerEnd;
                    hasFractionPart = false;
                }

                // no digits at all: only the special values are accepted
                if (!hasIntegerPart && !hasFractionPart) {
                    String malformedType;
                    // Only a remainder of exactly 3 or 8 characters can be NaN or Infinity;
                    // "-Infinity" passes because the sign was already skipped.
                    if (lastIndex == startIndex + 2) {
                        malformedType = "NaN";
                    } else if (lastIndex == startIndex + 7) {
                        malformedType = "Infinity";
                    } else {
                        malformedType = null;
                    }

                    if (malformedType == null || StringSearch.indexOf(value, malformedType, startIndex, false) != startIndex) {
                        startIndex = -1;
                    } else {
                        // Marks the whole string as consumed, so the next check returns true.
                        startIndex = lastIndex + 1;
                    }
                }
            }

            if (startIndex == -1) {
                return false;
            }
            if (startIndex > lastIndex) {
                return true;
            }
        }

        int nextIndex = startIndex + 1;
        // Lowercases the character after the mantissa; it must be 'p' (112) for hex or 'e' (101)
        // for decimal.
        int smallExponentChar = value.charAt(startIndex) | 0x20;
        if (smallExponentChar != (valid ? 112 : 101)) {
            // only a trailing 'f' or 'd' suffix may follow a decimal number
            return !valid && (smallExponentChar == 102 || smallExponentChar == 100) && nextIndex > lastIndex;
        }

        // An exponent letter at the very end, as in "1e", fails.
        if (nextIndex > lastIndex) {
            return false;
        }

        if (value.charAt(nextIndex) == '+' || value.charAt(nextIndex) == '-') {
            nextIndex = startIndex + 2;
            if (nextIndex > lastIndex) {
                return false;
            }
        }

        int exponentDigitsStart = nextIndex;
        for (; nextIndex <= lastIndex && (value.charAt(nextIndex) - 48 & '\uffff') < 10; nextIndex++) {
        }
        // At least one exponent digit is required, so "1ef" and "1e+d" fail.
        if (nextIndex == exponentDigitsStart) {
            return false;
        }

        // For example, "1.5e-3" ends on a digit and passes, "1e3f" reaches the single-suffix case,
        // and "1e3ff" has two characters left and fails.
        if (nextIndex > lastIndex) {
            return true;
        }
        if (nextIndex == lastIndex) {
            int suffixChar = value.charAt(nextIndex) | 0x20;
            return suffixChar == 102 || suffixChar == 100;
        }
        return false;
    }
}
