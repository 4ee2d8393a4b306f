package unnamed;

/**
 * Edit command that deletes all text in the buffer.
 */
public final class DeleteAllCommand implements EditCommand {
    /**
     * Replaces the range from the start to the end of the buffer with an empty string.
     */
    @Override
    public void execute(EditingBuffer buffer) {
        buffer.replace(0, buffer.text.length(), "");
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DeleteAllCommand;
    }

    /**
     * Every instance equals every other, so the hash depends only on the class, which keeps it
     * consistent with equals.
     */
    @Override
    public int hashCode() {
        return KotlinReflection.factory.getOrCreateKotlinClass(DeleteAllCommand.class).hashCode();
    }

    @Override
    public String toString() {
        return "DeleteAllCommand()";
    }
}
