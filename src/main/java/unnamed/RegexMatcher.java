/*
 * Declares six abstract matching operations for subclasses to implement, named after
 * java.util.regex.Matcher's find, matches, start, end and replaceAll.
 */
package unnamed;

public abstract class RegexMatcher {
   public abstract int end();

   public abstract boolean find();

   public abstract boolean find(int start);

   public abstract boolean matches();

   public abstract String replaceAll(String replacement);

   public abstract int start();
}
