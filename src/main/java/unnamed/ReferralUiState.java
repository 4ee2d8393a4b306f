/*
 * An immutable snapshot of the referral screen: the code, a referred count, an earned total, a
 * loading flag and an optional error. It comes with value equality, hashing, a text form and a
 * masked copy helper.
 */
package unnamed;

public final class ReferralUiState {
    public final String error;
    public final boolean isLoading;
    public final String referralCode;
    public final int totalEarnedCents;
    public final int totalReferred;

    public ReferralUiState(String referralCode, int totalReferred, int totalEarnedCents, boolean isLoading, String error) {
        this.referralCode = referralCode;
        this.totalReferred = totalReferred;
        this.totalEarnedCents = totalEarnedCents;
        this.isLoading = isLoading;
        this.error = error;
    }

    // Each set bit in mask keeps the current value of that field; isLoading is always taken from the argument
    public static ReferralUiState copy(ReferralUiState state, String referralCode, int totalReferred, int totalEarnedCents, boolean isLoading, String error, int mask) {
        // For example, mask 17 (bits 1 and 0x10) keeps the current referralCode and error and
        // takes totalReferred and totalEarnedCents from the arguments; bit 8 is never consulted.
        String newReferralCode = (mask & 1) != 0 ? state.referralCode : referralCode;
        int newTotalReferred = (mask & 2) != 0 ? state.totalReferred : totalReferred;
        int newTotalEarnedCents = (mask & 4) != 0 ? state.totalEarnedCents : totalEarnedCents;
        String newError = (mask & 0x10) != 0 ? state.error : error;
        return new ReferralUiState(newReferralCode, newTotalReferred, newTotalEarnedCents, isLoading, newError);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReferralUiState)) {
            return false;
        }
        ReferralUiState referralUiState = (ReferralUiState) other;
        // referralCode is compared with equals, so this instance's code must be non-null; error
        // may be null on either side.
        return this.referralCode.equals(referralUiState.referralCode) && this.totalReferred == referralUiState.totalReferred && this.totalEarnedCents == referralUiState.totalEarnedCents && this.isLoading == referralUiState.isLoading && CommonUtils.areEqual(this.error, referralUiState.error);
    }

    @Override
    public final int hashCode() {
        // The fields are folded in the same order that equals checks them, with multiplier 31; a
        // null error adds 0, so states that are equal always hash alike.
        int codeHash = this.referralCode.hashCode() * 31;
        int referredHash = SharedHelpers.hashStep(this.totalReferred, codeHash, 31);
        int combined = BooleanHashes.combine(SharedHelpers.hashStep(this.totalEarnedCents, referredHash, 31), 31, this.isLoading);
        String str = this.error;
        return combined + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        // The text ends in the form ", isLoading=<flag>, error=<error>)", with the code and both
        // counts written before it.
        StringBuilder builder = Helpers.startBuilder(this.totalReferred, "ReferralUiState(referralCode=", this.referralCode, ", totalReferred=", ", totalEarnedCents=");
        builder.append(this.totalEarnedCents);
        builder.append(", isLoading=");
        builder.append(this.isLoading);
        builder.append(", error=");
        return StringConcat.finish(builder, this.error, ")");
    }
}
