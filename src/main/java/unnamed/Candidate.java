package unnamed;

/** Written: what an Evaluator tests; no file gives it members. */
public interface Candidate {
}
