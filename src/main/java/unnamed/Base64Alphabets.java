package unnamed;

public abstract class Base64Alphabets {
	public static final byte[] STANDARD_ALPHABET;

	static {
		// Sixty-four ASCII bytes where a 6-bit value indexes its character, e.g. 26 gives 'a'.
		STANDARD_ALPHABET = ByteSequence.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").data;
		// URL-safe alphabet; the result is not kept
		ByteSequence.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
	}
}
