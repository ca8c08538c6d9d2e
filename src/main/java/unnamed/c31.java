package unnamed;

/** TextFieldDefaults.colors() for a colour scheme. */
public final class c31 {
    public static tm4 j(qb0 scheme, sf0 composer) {
        return new tm4(ComposeBridgeAKt.textFieldColors(((ag0) composer).c, 0));
    }
}
