/*
 * Encrypts byte arrays with DES, using a key made from a string's bytes in the platform default
 * charset.
 */
package net.ixtano.common.util;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public final class DesEncryptor {
	private byte[] key;

	public DesEncryptor(final String keyStr) {
		key = keyStr.getBytes();
	}

	public byte[] encrypt(final byte[] data) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
		SecureRandom sr = new SecureRandom();
		// DESKeySpec uses the first 8 key bytes and throws InvalidKeyException if fewer are given,
		// so the key string must encode to at least 8 bytes.
		DESKeySpec dks = new DESKeySpec(key);
		SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
		SecretKey secretKey = keyFactory.generateSecret(dks);
		// Only the algorithm is named, so mode and padding come from the provider's defaults. A
		// new key and cipher are built on every call.
		Cipher encryptCipher = Cipher.getInstance("DES");
		encryptCipher.init(Cipher.ENCRYPT_MODE, secretKey, sr);
		return encryptCipher.doFinal(data);
	}

}
