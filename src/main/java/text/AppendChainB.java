package text;

public final class AppendChainB {
    public static StringBuilder appendPair(StringBuilder builder, String a, String b,
                                           StringBuffer buffer, String next) {
        builder.append(a);
        builder.append(b);
        buffer.append(builder.toString());
        return new StringBuilder().append(next);
    }
}
