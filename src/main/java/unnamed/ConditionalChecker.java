/*
 * Matches when evaluator accepts the Candidate now in candidateHolder at the fixed levelNumber.
 * The holder is read on each isMatch call, so later changes to it count.
 */
package unnamed;

public final class ConditionalChecker implements Checker {
    public final Evaluator evaluator;
    public final Holder candidateHolder;
    public final int levelNumber;

    public ConditionalChecker(Evaluator evaluator, Holder candidateHolder, int levelNumber) {
        this.evaluator = evaluator;
        this.candidateHolder = candidateHolder;
        this.levelNumber = levelNumber;
    }

    @Override
    public final boolean isMatch() {
        return evaluator.evaluate((Candidate) candidateHolder.value, levelNumber);
    }
}
