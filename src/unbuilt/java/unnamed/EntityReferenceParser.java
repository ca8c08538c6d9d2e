/*
 * Recognizes character references in inline text and turns each one into an entity token whose
 * text is decoded by EntityDecoder. A failed match yields null.
 */
package unnamed;

/**
 * Parses a character reference at the scanner: named as in "&amp;", decimal as in "&#169;", or hex
 * as in "&#x1F600;". A closing ';' is required in every form.
 */
public final class EntityReferenceParser implements InlineParser {
    public static final CharClass alphaChars;
    public static final CharClass alphanumericChars;
    public static final CharClass decimalDigits;
    public static final CharClass hexDigits;

    static {
        // These are bit-set character classes used to count digits and name characters. The
        // alphanumeric class is a copy of the letter class with the digits added.
        CharClass hexBuilder = CharClass.create();
        hexBuilder.addRange('0', '9');
        hexBuilder.addRange('A', 'F');
        hexBuilder.addRange('a', 'f');
        hexDigits = new CharClass(hexBuilder);
        CharClass decimalBuilder = CharClass.create();
        decimalBuilder.addRange('0', '9');
        decimalDigits = new CharClass(decimalBuilder);
        CharClass alphaBuilder = CharClass.create();
        alphaBuilder.addRange('A', 'Z');
        alphaBuilder.addRange('a', 'z');
        alphaChars = new CharClass(alphaBuilder);
        CharClass alphanumericBuilder = alphaChars.copy();
        alphanumericBuilder.addRange('0', '9');
        alphanumericChars = new CharClass(alphanumericBuilder);
    }

    public static TaggedTriple makeToken(SourcePosition start, TextScanner scanner) {
        // The token text runs from the saved start through the closing ';', so "&#169;" is decoded
        // as a whole.
        return new TaggedTriple(22, new EntityText(EntityDecoder.decode(scanner.between(start, scanner.position()).getText())), scanner.position(), false);
    }

    @Override
    public final TaggedTriple tryParse(InlineParserState state) {
        TextScanner scanner = state.scanner;
        SourcePosition start = scanner.position();
        // Steps past the leading '&' before looking at what follows it.
        scanner.advance();
        char next = scanner.peek();
        if (next == '#') {
            scanner.advance();
            if (scanner.consume('x') || scanner.consume('X')) {
                int count = scanner.consumeAll(hexDigits);
                // One to six hex digits; "&#x1F600;" has five.
                if (1 <= count && count <= 6 && scanner.consume(';')) {
                    return makeToken(start, scanner);
                }
            } else {
                int count = scanner.consumeAll(decimalDigits);
                // Decimal allows one to seven digits, so "&#169;" (three digits) passes and
                // "&#12345678;" (eight digits) does not.
                if (1 <= count && count <= 7 && scanner.consume(';')) {
                    return makeToken(start, scanner);
                }
            }
        } else if (alphaChars.bits.get(next)) {
            scanner.consumeAll(alphanumericChars);
            if (scanner.consume(';')) {
                return makeToken(start, scanner);
            }
        }
        // Covers every failed form, such as a missing ';' or "&#;" with no digits.
        return null;
    }
}
