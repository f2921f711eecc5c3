/* Stand-in for the Basic4android runtime's Regex keywords (that runtime is served by no registry). */
package anywheresoftware.b4a.keywords;

import java.util.regex.Pattern;

public class Regex {
    /** Java's pattern split. */
    public static String[] Split(String pattern, String text) {
        return Pattern.compile(pattern).split(text);
    }
}
