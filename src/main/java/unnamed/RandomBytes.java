/*
 * Returns a new byte array of the requested length, filled by the SecureRandom that the shared
 * randomPool holder returns.
 */
package unnamed;

import java.security.SecureRandom;

public abstract class RandomBytes {
    public static final ThreadLocalHolder randomPool = new ThreadLocalHolder(8);

    /**
     * A negative count throws NegativeArraySizeException, and a count of zero returns an empty
     * array.
     */
    public static byte[] randomBytes(int count) {
        byte[] bytes = new byte[count];
        Object obj = randomPool.get();
        ((SecureRandom) obj).nextBytes(bytes);
        return bytes;
    }
}
