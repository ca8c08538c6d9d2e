package unnamed;

/**
 * Holds the encoded description of a message together with the flags decoded from its first characters.
 */
public final class EncodedMessageInfo {

  public final DefaultInstance messageSchema;

  /**
   * Encoded description for the message.
   */
  public final String encodedInfo;

  /** The objects associated with the encoding. */
  public final Object[] objects;

  /** The encoded flags for the message */
  public final int flags;

  /**
   * Constructs an encoded message description.
   *
   * @param messageSchema the object to which this encoded info corresponds to.
   * @param encodedInfo The encoded characters for the object.
   * @param objects The objects associated with the encoding.
   */
  public EncodedMessageInfo(DefaultInstance messageSchema, String encodedInfo, Object[] objects) {
    this.messageSchema = messageSchema;
    this.encodedInfo = encodedInfo;
    this.objects = objects;
    // Flags are stored as 13-bit chunks in chars at or above 0xD800, ended by a char below it.
    int position = 0;
    // encodedInfo must be non-empty. If its first char is at or above 0xD800, a later char below
    // 0xD800 must end the chunks, or charAt throws.
    int next = encodedInfo.charAt(position++);
    if (next < 0xD800) {
      flags = next;
      return;
    }
    // Chars 0xE001, 0x0002 give 1 | (2 << 13) = 16385.
    int result = next & 0x1fff;
    int shift = 13;
    while ((next = encodedInfo.charAt(position++)) >= 0xD800) {
      result |= (next & 0x1fff) << shift;
      shift += 13;
    }
    flags = result | (next << shift);
  }

  /** Gets the categorization of the message */
  public final int getCategory() {
    // Bit 0x1 takes precedence over bit 0x4; if neither is set the category is 2.
    if ((flags & 0x1) != 0) {
      return 1;
    }
    if ((flags & 0x4) == 4) {
      return 3;
    }

    return 2;
  }
}
