/*
 * Pairs a MessageVisuals key with a pending continuation that waits for a message result. dismiss
 * completes that continuation with Dismissed. Equality compares the key by value and the
 * continuation by identity.
 */
package unnamed;

public final class KeyedContinuation
{
    public final MessageVisuals key;

    public final PendingContinuation continuation;

    public KeyedContinuation(MessageVisuals key, PendingContinuation continuation) {
        this.key = key;
        this.continuation = continuation;
    }

    public final void dismiss()
    {
        PendingContinuation pending = this.continuation;
        // Resumes only while the state is still incomplete, so a repeated dismiss, or one after
        // another result, does nothing.
        if (pending.getState() instanceof IncompleteState) {
            pending.resumeWith(MessageResult.Dismissed);
        }
    }

    @Override
    public final boolean equals(Object obj)
    {
        boolean areEqual;
        if (this == obj)
            return true;
        if (obj != null && KeyedContinuation.class == obj.getClass())
        {
            KeyedContinuation keyedContinuation = (KeyedContinuation) obj;
            if (UntypedValueDecoder.objectsEqual(this.key, keyedContinuation.key)
                    && this.continuation == keyedContinuation.continuation)
                areEqual = true;
            else
                areEqual = false;
            return areEqual;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Built from the same two fields as equals: 31 times the key hash, plus the continuation
        // hash.
        return this.continuation.hashCode() + (this.key.hashCode() * 31);
    }
}
