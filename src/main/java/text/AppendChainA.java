package text;

public final class AppendChainA {
    public static StringBuilder appendAll(StringBuilder builder, int i,
                                          String chunk, StringBuffer buffer, String next) {
        builder.append(i);
        builder.append(chunk);
        buffer.append(builder.toString());
        return new StringBuilder().append(next);
    }
}
