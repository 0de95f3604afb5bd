/*
 * Appends first and second to builder, adds builder's full text to buffer, and returns a fresh
 * builder holding only next.
 */
package text;

public final class PairAppendChain {
    public static StringBuilder appendPair(StringBuilder builder, String first, String second,
                                           StringBuffer buffer, String next) {
        builder.append(first);
        builder.append(second);
        buffer.append(builder.toString());
        return new StringBuilder().append(next);
    }
}
