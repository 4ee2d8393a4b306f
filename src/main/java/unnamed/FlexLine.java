package unnamed;

/** Written: the flex line FlowLayoutParams carries; no member is read. */
public final class FlexLine {
}
