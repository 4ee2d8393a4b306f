package unnamed

/** Written: the input a mutation step hands to its action; no file gives it members. */
interface StepInput
