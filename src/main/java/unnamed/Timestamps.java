package unnamed;

/**
 * nanoTime values only mean something as differences, so measure them against startTimeNanos.
 */
public abstract class Timestamps {
    public static final int zero = 0;
    // Reference time taken when the class is first loaded
    public static final long startTimeNanos = System.nanoTime();
}
