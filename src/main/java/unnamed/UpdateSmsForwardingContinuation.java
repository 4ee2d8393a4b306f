/*
 * Continuation for `NumbersRepo.updateSmsForwarding`: on resume it calls back into the repository
 * with itself.
 */
package unnamed;

public final class UpdateSmsForwardingContinuation extends Continuation2 {
    public Object number;
    public int label;
    public final NumbersRepo repo;

    public UpdateSmsForwardingContinuation(NumbersRepo numbersRepo, Continuation2 continuation2) {
        super(continuation2);
        this.repo = numbersRepo;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.number = result;
        this.label |= Integer.MIN_VALUE;
        Object updateSmsForwarding = this.repo.updateSmsForwarding(null, null, false, this);
        // When the call suspends again, the suspension marker is returned unchanged; otherwise the
        // value is wrapped in a `ResultBox`.
        if (updateSmsForwarding == SuspendMarker.COROUTINE_SUSPENDED) {
            return updateSmsForwarding;
        }
        return new ResultBox(updateSmsForwarding);
    }
}
