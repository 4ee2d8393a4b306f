/*
 * Immutable event value carrying a call session id and a callee, compared, hashed and printed
 * field by field so that two events with the same pair count as equal.
 */
package unnamed;

public final class CallRingingState extends SseEvent {
    public final String callSessionId;
    public final String callee;

    public CallRingingState(String str, String str2) {
        this.callSessionId = str;
        this.callee = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallRingingState)) {
            return false;
        }

        CallRingingState callUiState2 = (CallRingingState) obj;
        String callSessionId = callUiState2.callSessionId;
        // Both fields are dereferenced directly here and in hashCode, so instances are expected to
        // hold non-null values.
        if (!this.callSessionId.equals(callSessionId)) return false;
        return this.callee.equals(callUiState2.callee);
    }

    @Override
    public final int hashCode() {
        // Example: a session hash of 2 and a callee hash of 5 give 2 * 31 + 5 = 67.
        return this.callee.hashCode() + (this.callSessionId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return ConcatStringAppender.concatAll("CallRinging(callSessionId=", this.callSessionId, ", callee=", this.callee, ")");
    }
}
