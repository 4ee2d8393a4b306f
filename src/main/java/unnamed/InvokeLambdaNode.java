package unnamed;

/**
 * Invokes the two-argument lambda read at index 1 with the frame's value and the value read at index 0.
 */
public final class InvokeLambdaNode extends BaseNode {
    public static final InvokeLambdaNode DEFAULT_INSTANCE =
        new InvokeLambdaNode(0x0, 0x2, 0x1);

    @Override
    public final void execute(Reader reader, Frame frame, SlotWriter writer, Session session) {
        Object slot0 = reader.read(0);
        // Slot 1 must hold a ComposeLambda2, or the cast throws.
        ComposeLambda2 lambda = (ComposeLambda2) reader.read(1);
        // The frame's value goes first and slot 0's value second.
        lambda.invoke(frame.getValue(), slot0);
    }

    public InvokeLambdaNode(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
