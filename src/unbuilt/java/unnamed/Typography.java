/*
 * Holds fifteen named text styles, each built once in the static initializer at class load by
 * calling rp4.a on the shared base style xw4.a. Every call passes the same 0L, nulls and trailing
 * int, so the styles differ only in the five aw4 values each one takes. The fields are static and
 * final, so every reader shares the same instances.
 */
package unnamed;

public abstract class Typography {
    public static final rp4 displayLarge;
    public static final rp4 displayMedium;
    public static final rp4 displaySmall;
    public static final rp4 headlineLarge;
    public static final rp4 headlineMedium;
    public static final rp4 headlineSmall;
    public static final rp4 titleLarge;
    public static final rp4 titleMedium;
    public static final rp4 titleSmall;
    public static final rp4 bodyLarge;
    public static final rp4 bodyMedium;
    public static final rp4 bodySmall;
    public static final rp4 labelLarge;
    public static final rp4 labelMedium;
    public static final rp4 labelSmall;

    static {
        // Every style, stored or not, starts from this one base, so changing it changes every
        // entry below.
        rp4 base = xw4.a;
        // Each call takes the next group of five consecutive aw4 fields in a fixed shuffled order:
        // for the group a to e the arguments are c, e, a, d, b, and displayMedium continues with f
        // to j as h, j, f, i, g. A new style must keep this third, fifth, first, fourth, second
        // order, or its values land in the wrong argument slots.
        displayLarge = rp4.a(base, 0L, aw4.c, aw4.e, aw4.a, aw4.d, null, aw4.b, null, 16645977);
        displayMedium = rp4.a(base, 0L, aw4.h, aw4.j, aw4.f, aw4.i, null, aw4.g, null, 16645977);
        displaySmall = rp4.a(base, 0L, aw4.m, aw4.o, aw4.k, aw4.n, null, aw4.l, null, 16645977);
        headlineLarge = rp4.a(base, 0L, aw4.r, aw4.t, aw4.p, aw4.s, null, aw4.q, null, 16645977);
        headlineMedium = rp4.a(base, 0L, aw4.w, aw4.y, aw4.u, aw4.x, null, aw4.v, null, 16645977);
        // Here the group names wrap into capitals: the group z, A, B, C, D is passed as B, D, z,
        // C, A, which is still the same pattern.
        headlineSmall = rp4.a(base, 0L, aw4.B, aw4.D, aw4.z, aw4.C, null, aw4.A, null, 16645977);
        titleLarge = rp4.a(base, 0L, aw4.G, aw4.I, aw4.E, aw4.H, null, aw4.F, null, 16645977);
        titleMedium = rp4.a(base, 0L, aw4.L, aw4.N, aw4.J, aw4.M, null, aw4.K, null, 16645977);
        titleSmall = rp4.a(base, 0L, aw4.Q, aw4.S, aw4.O, aw4.R, null, aw4.P, null, 16645977);
        bodyLarge = rp4.a(base, 0L, aw4.V, aw4.X, aw4.T, aw4.W, null, aw4.U, null, 16645977);
        // The names now carry digit suffixes: the group Y, Z, a0, b0, c0 is passed as a0, c0, Y,
        // b0, Z, keeping the pattern.
        bodyMedium = rp4.a(base, 0L, aw4.a0, aw4.c0, aw4.Y, aw4.b0, null, aw4.Z, null, 16645977);
        bodySmall = rp4.a(base, 0L, aw4.f0, aw4.h0, aw4.d0, aw4.g0, null, aw4.e0, null, 16645977);
        labelLarge = rp4.a(base, 0L, aw4.k0, aw4.m0, aw4.i0, aw4.l0, null, aw4.j0, null, 16645977);
        labelMedium = rp4.a(base, 0L, aw4.p0, aw4.r0, aw4.n0, aw4.q0, null, aw4.o0, null, 16645977);
        labelSmall = rp4.a(base, 0L, aw4.u0, aw4.w0, aw4.s0, aw4.v0, null, aw4.t0, null, 16645977);
        // The following styles are built but not stored
        rp4.a(base, 0L, aw4.z0, aw4.B0, aw4.x0, aw4.A0, null, aw4.y0, null, 16645977);
        rp4.a(base, 0L, aw4.E0, aw4.G0, aw4.C0, aw4.F0, null, aw4.D0, null, 16645977);
        rp4.a(base, 0L, aw4.J0, aw4.L0, aw4.H0, aw4.K0, null, aw4.I0, null, 16645977);
        rp4.a(base, 0L, aw4.O0, aw4.Q0, aw4.M0, aw4.P0, null, aw4.N0, null, 16645977);
        rp4.a(base, 0L, aw4.T0, aw4.V0, aw4.R0, aw4.U0, null, aw4.S0, null, 16645977);
        rp4.a(base, 0L, aw4.Y0, aw4.a1, aw4.W0, aw4.Z0, null, aw4.X0, null, 16645977);
        rp4.a(base, 0L, aw4.d1, aw4.f1, aw4.b1, aw4.e1, null, aw4.c1, null, 16645977);
        rp4.a(base, 0L, aw4.i1, aw4.k1, aw4.g1, aw4.j1, null, aw4.h1, null, 16645977);
        rp4.a(base, 0L, aw4.n1, aw4.p1, aw4.l1, aw4.o1, null, aw4.m1, null, 16645977);
        rp4.a(base, 0L, aw4.s1, aw4.u1, aw4.q1, aw4.t1, null, aw4.r1, null, 16645977);
        rp4.a(base, 0L, aw4.x1, aw4.z1, aw4.v1, aw4.y1, null, aw4.w1, null, 16645977);
        rp4.a(base, 0L, aw4.C1, aw4.E1, aw4.A1, aw4.D1, null, aw4.B1, null, 16645977);
        rp4.a(base, 0L, aw4.H1, aw4.J1, aw4.F1, aw4.I1, null, aw4.G1, null, 16645977);
        rp4.a(base, 0L, aw4.M1, aw4.O1, aw4.K1, aw4.N1, null, aw4.L1, null, 16645977);
        rp4.a(base, 0L, aw4.R1, aw4.T1, aw4.P1, aw4.S1, null, aw4.Q1, null, 16645977);
    }
}
