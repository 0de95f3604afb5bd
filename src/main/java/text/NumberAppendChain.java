/*
 * Appends number and chunk to builder, copies builder's whole text onto buffer, and returns a new
 * builder that starts with next.
 */
package text;

public final class NumberAppendChain {
    public static StringBuilder appendAll(StringBuilder builder, int number,
                                          String chunk, StringBuffer buffer, String next) {
        builder.append(number);
        builder.append(chunk);
        buffer.append(builder.toString());
        return new StringBuilder().append(next);
    }
}
