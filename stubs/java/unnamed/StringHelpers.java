package unnamed;

/**
 * Stands in for the renamed Kotlin text functions the code calls.
 */
public final class StringHelpers {

    /**
     * Only Character.isWhitespace counts here, so a no-break space is not blank, unlike Kotlin,
     * whose isWhitespace also counts space characters.
     */
    public static boolean isBlank(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static CharSequence trim(CharSequence text) {
        int start = 0;
        int end = text.length();
        while (start < end && Character.isWhitespace(text.charAt(start))) {
            start++;
        }
        while (end > start && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        return text.subSequence(start, end);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return indexOf(text, other.toString(), 0, ignoreCase, 0) >= 0;
    }

    // The last argument is the mask of defaulted parameters in the compiled call; it changes nothing here.
    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int defaults) {
        String string = text.toString();
        for (int i = Math.max(startIndex, 0); i + other.length() <= string.length(); i++) {
            if (string.regionMatches(ignoreCase, i, other, 0, other.length())) {
                return i;
            }
        }
        return -1;
    }
}
