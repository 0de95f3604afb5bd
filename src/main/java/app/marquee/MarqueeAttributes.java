package app.marquee;

public final class MarqueeAttributes {
    // Attribute resource ids of the marquee view's styleable.
    public static final int[] ids = {
            2130969369, 2130969370,
            2130969371, 2130969372, 2130969373,
            2130969374, 2130969375};
}
