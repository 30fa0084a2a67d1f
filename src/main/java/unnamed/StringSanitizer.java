/*
 * Holds shared matchers for non lowercase-alphanumeric characters and whitespace runs, and the
 * registry's entry map.
 */
package unnamed;

import java.util.Map;

public final class StringSanitizer {
   public static final RegexMatcher NON_ALPHANUMERIC_PATTERN = new RegexMatcher("[^a-z0-9]");
   public static final RegexMatcher WHITESPACE_PATTERN = new RegexMatcher("\\s+");
   public final Map entries;

   public StringSanitizer() {
      entries = Registry.ENTRIES;
   }
}
