package unnamed;

public final class SingleCharMatcher extends CharMatcherBase {

    public final char expected;

    public SingleCharMatcher(char c) {
        super();
        this.expected = c;
    }

    @Override
    public final boolean matches(char c) {
        return c == this.expected;
    }

    @Override
    public final String toString() {
        // renders the character as a \\uXXXX escape
        char[] chars = new char[6];
        chars[0] = 92;
        chars[1] = 117;
        chars[2] = 0;
        chars[3] = 0;
        chars[4] = 0;
        chars[5] = 0;
        char value = this.expected;
        // Fills the four digit slots from the right, taking the low four bits each time; for 'A'
        // (65) that gives 1, then 4, then 0 twice, which reads 0041.
        for (int i = 0; i < 4; i++) {
            chars[5 - i] = "0123456789ABCDEF".charAt(value & 15);
            value >>= 4;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("CharMatcher.is('");
        sb.append(String.copyValueOf(chars));
        sb.append("')");
        return sb.toString();
    }
}
