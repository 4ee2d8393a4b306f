/*
 * Immutable holder for an optional error message; equality, hashing and the text form depend on
 * error alone.
 */
package unnamed;

public final class SocialAuthState {
    public final String error;

    public SocialAuthState(String str) {
        this.error = str;
    }

    public static SocialAuthState copyWithText(SocialAuthState socialAuthState, String str) {
        // getClass only forces a null check on the source; the copy takes nothing else from it.
        socialAuthState.getClass();
        return new SocialAuthState(str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SocialAuthState) {
                SocialAuthState socialAuthState = (SocialAuthState) obj;
                if (UntypedValueDecoder.objectsEqual(this.error, socialAuthState.error)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode(false) is 1237, so the hash is 38347 plus the error's hash, or just
        // 38347 when error is null.
        int m = Boolean.hashCode(false) * 31;
        String str = this.error;
        return m + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        // isLoading is always printed as false.
        return ConcatStringAppender.concat("SocialAuthState(isLoading=false, error=", this.error, ")");
    }
}
