/*
 * Value object wrapping a verdict opt-out set. equals and hashCode depend only on that set, and
 * toString always prints requestHash as null.
 */
package unnamed;

import java.util.Set;

public final class yq5 {
    public final Set verdictOptOut;

    public yq5(Set verdictOptOut) {
        this.verdictOptOut = verdictOptOut;
    }

    @Override
    public final boolean equals(Object other) {
        if (other != this) {
            if (other instanceof yq5) {
                yq5 that = (yq5) other;
                if (verdictOptOut.equals(that.verdictOptOut)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplication binds tighter than ^, so the set hash is XORed with the constant 1000003
        // * 1000003 wrapped to int.
        return verdictOptOut.hashCode() ^ 1000003 * 1000003;
    }

    @Override
    public final String toString() {
        return ConcatStringAppender.concat("StandardIntegrityTokenRequest{requestHash=null, verdictOptOut=", verdictOptOut.toString(), "}");
    }
}
