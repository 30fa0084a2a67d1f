package unnamed;

import java.util.regex.Pattern;

/** Stands in for kotlin's Regex. */
public final class RegexMatcher {
    public final Pattern pattern;

    public RegexMatcher(String regex) {
        this.pattern = Pattern.compile(regex);
    }
}
