/*
 * Declares a byte-array cipher contract whose `encrypt` and `decrypt` each take the input plus
 * associated data and can fail with the standard key, parameter, padding or block-size exceptions.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

public interface CipherOperations {
    byte[] decrypt(byte[] input, byte[] associatedData) throws InvalidAlgorithmParameterException, InvalidKeyException,
            BadPaddingException, IllegalBlockSizeException;

    byte[] encrypt(byte[] input, byte[] associatedData) throws InvalidAlgorithmParameterException, InvalidKeyException,
            BadPaddingException, IllegalBlockSizeException;
}
