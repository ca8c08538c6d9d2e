/*
 * Reports whether a descriptor both says it is inline and is one of the four unsigned integer
 * serializer descriptors; getClass() rejects null.
 */
package unnamed;

import java.util.Set;

public abstract class InlineTypeUtils {
    public static final Set inlineTypes = SetFactory.setOf(new TypeDescriptor[]{UnsignedIntSerializer.descriptor, UnsignedLongSerializer.descriptor, UnsignedByteSerializer.descriptor, UnsignedShortSerializer.descriptor});

    public static final boolean isInlineType(TypeDescriptor descriptor) {
        descriptor.getClass();
        return descriptor.isInline() && inlineTypes.contains(descriptor);
    }
}
