package unnamed;

/** The string-building helpers that the compiler's outlining left under this name. */
public final class ConcatStringAppender {
    private ConcatStringAppender() {}

    /** The parts joined in order, each as String.valueOf gives it. */
    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) sb.append(part);
        return sb.toString();
    }

    public static String concatAll(Object... parts) {
        return concat(parts);
    }

    /** Appends the last value and the closing text, then finishes the builder. */
    public static String appendTail(StringBuilder sb, Object value, String tail) {
        return sb.append(value).append(tail).toString();
    }
}
