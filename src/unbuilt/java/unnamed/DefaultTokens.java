/*
 * Holds fixed typography and shape constants copied from fields of h54 at class load; the static
 * block calls q02.J(100) once at that same time.
 */
package unnamed;

public abstract class DefaultTokens {
    public static final eu3 displayLarge = h54.d;
    public static final eu3 displayMedium = h54.h;
    public static final eu3 displaySmall = h54.g;
    public static final eu3 headlineLarge = h54.e;
    public static final eu3 headlineMedium = h54.f;
    public static final eu3 headlineSmall = h54.b;
    public static final eu3 titleLarge = h54.c;
    public static final eu3 titleMedium = h54.a;
    public static final sw0 shapeSystem = h54.i;

    static {
        q02.J(100);
    }
}
