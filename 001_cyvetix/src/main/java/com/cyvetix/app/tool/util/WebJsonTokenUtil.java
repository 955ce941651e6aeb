package com.cyvetix.app.tool.util;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Signed user tokens in the compact JSON Web Token form (RFC 7519), signed with HMAC-SHA256
 * ("HS256"): {@code base64url(header) "." base64url(payload) "." base64url(signature)}, where the
 * header is {"alg":"HS256","typ":"JWT"} and the payload {"sub":userId,"iat":issueSeconds}.
 * <p>
 * Making a token:
 * {@code WebJsonTokenUtil.generateToken(WebJsonTokenUtil.getEncode(secret)).userId("42").build()}
 * gives the token string. Checking one:
 * {@code WebJsonTokenUtil.generateToken(WebJsonTokenUtil.getEncode(secret)).token(t).build()}
 * gives the checked token, from which {@link #getUserId()} reads the user id, or null when the
 * token is malformed, signed with another secret or altered. Tokens carry no expiry: a token
 * stays valid as long as the secret does (the callers also look it up in the user table).
 * <p>
 * An instance of this class is an already checked token and cannot be changed.
 */
public final class WebJsonTokenUtil {

	private static final String ALGORITHM = "HmacSHA256";

	private static final String JWT_ALGORITHM = "HS256";

	private static final ObjectMapper JSON = new ObjectMapper();

	private static final Base64.Encoder ENCODER = Base64.getUrlEncoder().withoutPadding();

	private static final Base64.Decoder DECODER = Base64.getUrlDecoder();

	private final String userId;

	private final long issuedAt;

	private WebJsonTokenUtil(String userId, long issuedAt) {
		this.userId = userId;
		this.issuedAt = issuedAt;
	}

	/**
	 * Derives the signing key from a secret text: the SHA-256 digest of its UTF-8 bytes used as an
	 * HMAC-SHA256 key.
	 * 
	 * @throws IllegalArgumentException when secret is null (a missing setting)
	 */
	public static SecretKey getEncode(String secret) {
		if (secret == null) {
			throw new IllegalArgumentException("token secret is not set");
		}
		try {
			byte[] key = MessageDigest.getInstance("SHA-256").digest(secret.getBytes(StandardCharsets.UTF_8));
			return new SecretKeySpec(key, ALGORITHM);
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException("SHA-256 not available", e);
		}
	}

	/**
	 * Starts making or checking a token with the given key (see {@link #getEncode(String)}).
	 */
	public static Builder generateToken(SecretKey key) {
		if (key == null) {
			throw new IllegalArgumentException("token key is null");
		}
		return new Builder(key);
	}

	/**
	 * @return the user id the token was made for
	 */
	public String getUserId() {
		return userId;
	}

	/**
	 * @return the issue time in seconds since the epoch
	 */
	public long getIssuedAt() {
		return issuedAt;
	}

	public static final class Builder {

		private final SecretKey key;

		private Builder(SecretKey key) {
			this.key = key;
		}

		/**
		 * A new token for this user id; {@code build()} gives its text.
		 */
		public TokenMaker userId(String userId) {
			return new TokenMaker(key, userId);
		}

		/**
		 * A token text to check; {@code build()} gives the checked token or null.
		 */
		public TokenChecker token(String token) {
			return new TokenChecker(key, token);
		}
	}

	public static final class TokenMaker {

		private final SecretKey key;

		private final String userId;

		private TokenMaker(SecretKey key, String userId) {
			this.key = key;
			this.userId = userId;
		}

		/**
		 * @return the signed token text (URL safe: letters, digits, '-', '_' and '.')
		 * @throws IllegalArgumentException when the user id is null or empty
		 */
		public String build() {
			if (userId == null || userId.isEmpty()) {
				throw new IllegalArgumentException("userId is empty");
			}
			Map<String, Object> header = new LinkedHashMap<>();
			header.put("alg", JWT_ALGORITHM);
			header.put("typ", "JWT");
			Map<String, Object> payload = new LinkedHashMap<>();
			payload.put("sub", userId);
			payload.put("iat", System.currentTimeMillis() / 1000L);
			try {
				String signingInput = ENCODER.encodeToString(JSON.writeValueAsBytes(header)) + "."
						+ ENCODER.encodeToString(JSON.writeValueAsBytes(payload));
				return signingInput + "." + ENCODER.encodeToString(sign(key, signingInput));
			} catch (Exception e) {
				throw new IllegalStateException("cannot make token", e);
			}
		}
	}

	public static final class TokenChecker {

		private final SecretKey key;

		private final String token;

		private TokenChecker(SecretKey key, String token) {
			this.key = key;
			this.token = token;
		}

		/**
		 * @return the checked token, or null when the token is null, malformed, not HS256, signed
		 *         with another key or altered
		 */
		public WebJsonTokenUtil build() {
			if (token == null) {
				return null;
			}
			String[] parts = token.trim().split("\\.", -1);
			if (parts.length != 3) {
				return null;
			}
			try {
				String signingInput = parts[0] + "." + parts[1];
				byte[] signature = DECODER.decode(parts[2]);
				if (!MessageDigest.isEqual(signature, sign(key, signingInput))) {
					return null;
				}
				JsonNode header = JSON.readTree(DECODER.decode(parts[0]));
				if (header == null || !JWT_ALGORITHM.equals(header.path("alg").asText())) {
					return null;
				}
				JsonNode payload = JSON.readTree(DECODER.decode(parts[1]));
				if (payload == null || !payload.path("sub").isTextual()) {
					return null;
				}
				String userId = payload.get("sub").asText();
				if (userId.isEmpty()) {
					return null;
				}
				return new WebJsonTokenUtil(userId, payload.path("iat").asLong(0L));
			} catch (Exception e) {
				// bad base64 or JSON
				return null;
			}
		}
	}

	private static byte[] sign(SecretKey key, String signingInput) throws GeneralSecurityException {
		Mac mac = Mac.getInstance(ALGORITHM);
		mac.init(key);
		return mac.doFinal(signingInput.getBytes(StandardCharsets.US_ASCII));
	}
}
