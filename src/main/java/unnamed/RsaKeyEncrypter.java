/*
 * Wraps a JWE content encryption key with an RSA public key and builds the JWE result from it.
 * encrypt obtains a CEK for the header's encryption method and encrypts it under the header's RSA
 * algorithm, using the JCA context's provider when one is set. It then passes header, plaintext,
 * aad, CEK and encrypted key to AlgorithmDefaults.createJweResult. Only the five RSA algorithms in
 * SUPPORTED_ALGORITHMS are accepted.
 */
package unnamed;

import java.security.InvalidKeyException;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.interfaces.RSAPublicKey;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.SecretKey;

public final class RsaKeyEncrypter extends KeyManagementBase implements KeyEncrypter {
    public static final Set SUPPORTED_ALGORITHMS;
    public final RSAPublicKey publicKey;

    static {
        Set queryContentProviders = AlgorithmDefaults.DEFAULT_ALGORITHMS;
        // LinkedHashSet keeps the five algorithms in insertion order, and the unmodifiable wrapper
        // stops callers from changing the set.
        Set queryContentProviders2 = new LinkedHashSet();
        queryContentProviders2.add(KeyAlgorithm.RSA_PKCS1);
        queryContentProviders2.add(KeyAlgorithm.RSA_OAEP_SHA1);
        queryContentProviders2.add(KeyAlgorithm.RSA_OAEP_256);
        queryContentProviders2.add(KeyAlgorithm.RSA_OAEP_384);
        queryContentProviders2.add(KeyAlgorithm.RSA_OAEP_512);
        SUPPORTED_ALGORITHMS = Collections.unmodifiableSet(queryContentProviders2);
    }

    public RsaKeyEncrypter(RSAPublicKey rSAPublicKey) {
        super(SUPPORTED_ALGORITHMS, AlgorithmDefaults.DEFAULT_ALGORITHMS, null);
        this.publicKey = rSAPublicKey;
    }

    @Override
    public final JweResult encrypt(JweHeader jweHeader, byte[] plaintext, byte[] aad) throws EncryptionException {
        KeyAlgorithm alg = (KeyAlgorithm) jweHeader.algorithm;
        // A header without alg fails before any CEK is produced.
        if (alg == null) {
            throw new EncryptionException("The algorithm \"alg\" header parameter must not be null");
        }
        // The CEK is obtained before the algorithm is checked, so an unsupported alg still
        // requests a key first.
        SecretKey cek = getCEK(jweHeader.encryptionMethod);
        EncodedBytes encryptedKey;
        if (alg.equals(KeyAlgorithm.RSA_PKCS1)) {
            RSAPublicKey rSAPublicKey = this.publicKey;
            Provider provider = getJCAContext().provider;
            byte[] encrypted;
            try {
                // With no provider in the JCA context, the default provider lookup is used;
                // otherwise the given provider must supply this transformation.
                Cipher cipher = provider == null ? Cipher.getInstance("RSA/ECB/PKCS1Padding") : Cipher.getInstance("RSA/ECB/PKCS1Padding", provider);
                cipher.init(Cipher.ENCRYPT_MODE, rSAPublicKey);
                // PKCS#1 v1.5 encrypts the raw key bytes; a key too short for this padding raises
                // IllegalBlockSizeException, which gets its own message.
                encrypted = cipher.doFinal(cek.getEncoded());
            } catch (IllegalBlockSizeException e) {
                throw new EncryptionException("RSA block size exception: The RSA key is too short, use a longer one", e);
            } catch (Exception e2) {
                throw new EncryptionException("Couldn't encrypt Content Encryption Key (CEK): " + e2.getMessage(), e2);
            }
            encryptedKey = EncodedBytes.of(encrypted);
        } else if (alg.equals(KeyAlgorithm.RSA_OAEP_SHA1)) {
            RSAPublicKey rSAPublicKey2 = this.publicKey;
            Provider provider2 = getJCAContext().provider;
            byte[] wrapped;
            try {
                Cipher cipher2 = provider2 == null ? Cipher.getInstance("RSA/ECB/OAEPWithSHA-1AndMGF1Padding") : Cipher.getInstance("RSA/ECB/OAEPWithSHA-1AndMGF1Padding", provider2);
                // OAEP with SHA-1 uses wrap mode with a fresh SecureRandom, and an
                // InvalidKeyException here is reported as a too-short key.
                cipher2.init(Cipher.WRAP_MODE, rSAPublicKey2, new SecureRandom());
                wrapped = cipher2.wrap(cek);
            } catch (InvalidKeyException e3) {
                throw new EncryptionException("RSA block size exception: The RSA key is too short, try a longer one", e3);
            } catch (Exception e4) {
                throw new EncryptionException(e4.getMessage(), e4);
            }
            encryptedKey = EncodedBytes.of(wrapped);
        } else if (alg.equals(KeyAlgorithm.RSA_OAEP_256)) {
            // The three SHA-2 OAEP variants share one helper and differ only in the digest size
            // passed in: 256, 384 or 512.
            encryptedKey = EncodedBytes.of(ColorUtils.encryptWithDigest(this.publicKey, cek, 256, getJCAContext().provider));
        } else if (alg.equals(KeyAlgorithm.RSA_OAEP_384)) {
            encryptedKey = EncodedBytes.of(ColorUtils.encryptWithDigest(this.publicKey, cek, 384, getJCAContext().provider));
        } else if (alg.equals(KeyAlgorithm.RSA_OAEP_512)) {
            encryptedKey = EncodedBytes.of(ColorUtils.encryptWithDigest(this.publicKey, cek, 512, getJCAContext().provider));
        } else {
            // Any other alg fails with a message built from that alg and the supported set.
            throw new EncryptionException(IconComposables.unsupportedAlgorithm(alg, SUPPORTED_ALGORITHMS));
        }
        return AlgorithmDefaults.createJweResult(jweHeader, plaintext, aad, cek, encryptedKey, getJCAContext());
    }
}
