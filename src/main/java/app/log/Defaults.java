/*
 * Exposes a single integer constant, fixed at zero when the class loads.
 */
package app.log;

import com.google.common.hash.f;

public final class Defaults
{
    public static final int DEFAULT_VALUE;

    static
    {
        DEFAULT_VALUE = 0;
        f.b("", "");
    }
}
