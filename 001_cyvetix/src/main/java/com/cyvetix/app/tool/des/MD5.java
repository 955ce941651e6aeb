package com.cyvetix.app.tool.des;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Despite its name, a keyed and reversible cipher: {@code decrypt(encrypt(x)) == x} for the same
 * key string.
 * <p>
 * The text is encrypted with AES-128/CBC/PKCS5Padding. The AES key is the MD5 digest of the key
 * string. The IV is synthetic: the first 16 bytes of HMAC-SHA256 over the plain text, keyed with
 * the SHA-256 digest of the key string. So the same text and key always give the same output
 * (ids and stored passwords can be compared), and decrypt rejects any altered value because the
 * IV it recomputes from the decrypted text no longer matches. The output is lower-case hex of
 * IV followed by cipher text, safe in URLs, cookies and ids.
 * <p>
 * An instance holds only its derived keys and may be shared between threads.
 */
public class MD5 {

	private static final String CIPHER = "AES/CBC/PKCS5Padding";

	private static final String HMAC = "HmacSHA256";

	private static final int IV_LENGTH = 16;

	private static final char[] HEX = "0123456789abcdef".toCharArray();

	private final byte[] cipherKey;

	private final byte[] macKey;

	/**
	 * @param key the secret the keys are derived from; null is treated as the empty string
	 */
	public MD5(String key) {
		byte[] keyBytes = (key == null ? "" : key).getBytes(StandardCharsets.UTF_8);
		this.cipherKey = digest("MD5", keyBytes);
		this.macKey = digest("SHA-256", keyBytes);
	}

	/**
	 * Encrypts the UTF-8 bytes of data.
	 * 
	 * @return lower-case hex text, or null when data is null
	 */
	public String encrypt(String data) {
		if (data == null) {
			return null;
		}
		byte[] plain = data.getBytes(StandardCharsets.UTF_8);
		try {
			byte[] iv = syntheticIv(plain);
			Cipher cipher = Cipher.getInstance(CIPHER);
			cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(cipherKey, "AES"), new IvParameterSpec(iv));
			byte[] encrypted = cipher.doFinal(plain);
			byte[] out = new byte[IV_LENGTH + encrypted.length];
			System.arraycopy(iv, 0, out, 0, IV_LENGTH);
			System.arraycopy(encrypted, 0, out, IV_LENGTH, encrypted.length);
			return toHex(out);
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException("encryption failed", e);
		}
	}

	/**
	 * Reverses {@link #encrypt(String)} made with the same key string.
	 * 
	 * @return the plain text, or null when data is null, not hex made by encrypt with this key, or
	 *         has been altered
	 */
	public String decrypt(String data) {
		if (data == null) {
			return null;
		}
		byte[] in = fromHex(data.trim());
		if (in == null || in.length < 2 * IV_LENGTH || in.length % IV_LENGTH != 0) {
			return null;
		}
		byte[] iv = Arrays.copyOfRange(in, 0, IV_LENGTH);
		try {
			Cipher cipher = Cipher.getInstance(CIPHER);
			cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(cipherKey, "AES"), new IvParameterSpec(iv));
			byte[] plain = cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH);
			if (!MessageDigest.isEqual(iv, syntheticIv(plain))) {
				return null;
			}
			return new String(plain, StandardCharsets.UTF_8);
		} catch (GeneralSecurityException e) {
			// wrong key or altered text: bad padding
			return null;
		}
	}

	private byte[] syntheticIv(byte[] plain) throws GeneralSecurityException {
		Mac mac = Mac.getInstance(HMAC);
		mac.init(new SecretKeySpec(macKey, HMAC));
		return Arrays.copyOf(mac.doFinal(plain), IV_LENGTH);
	}

	private static byte[] digest(String algorithm, byte[] data) {
		try {
			return MessageDigest.getInstance(algorithm).digest(data);
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(algorithm + " not available", e);
		}
	}

	private static String toHex(byte[] bytes) {
		char[] chars = new char[bytes.length * 2];
		for (int i = 0; i < bytes.length; i++) {
			chars[2 * i] = HEX[(bytes[i] >> 4) & 0x0f];
			chars[2 * i + 1] = HEX[bytes[i] & 0x0f];
		}
		return new String(chars);
	}

	/**
	 * @return the bytes, or null when text is not an even number of hex digits
	 */
	private static byte[] fromHex(String text) {
		if (text.length() % 2 != 0) {
			return null;
		}
		byte[] bytes = new byte[text.length() / 2];
		for (int i = 0; i < bytes.length; i++) {
			int high = Character.digit(text.charAt(2 * i), 16);
			int low = Character.digit(text.charAt(2 * i + 1), 16);
			if (high < 0 || low < 0) {
				return null;
			}
			bytes[i] = (byte) ((high << 4) | low);
		}
		return bytes;
	}
}
