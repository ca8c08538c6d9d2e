/*
 * Describes a serializable type that has type parameters: its serial name, kind and annotations,
 * plus a name, descriptor, annotations and optional flag for each element. The constructor copies
 * the builder's lists into arrays and builds a name set and a name-to-index map once, so later
 * lookups need no list scans. Equality looks only at the serial name, the type parameters, and
 * each element descriptor's name and kind. The hash code is computed lazily.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ParameterizedSerialDescriptor implements TypeDescriptor, NamedElements {
    public final String serialName;
    public final DescriptorKind descriptorKind;
    public final int elementsCount;
    public final List annotations;
    /**
     * Built from the same names as elementNames and returned directly by getElementNameSet.
     */
    public final HashSet elementNameSet;
    public final String[] elementNames;
    public final TypeDescriptor[] elementDescriptors;
    public final List[] elementAnnotations;
    public final boolean[] elementOptional;
    public final Map elementIndices;
    public final TypeDescriptor[] typeParameterDescriptors;
    public final LazyValue hashCodeLazy;

    public ParameterizedSerialDescriptor(String serialName, DescriptorKind kind, int elementsCount, List typeParameters, DescriptorBuilder builder) {
        this.serialName = serialName;
        this.descriptorKind = kind;
        this.elementsCount = elementsCount;
        this.annotations = builder.annotations;
        ArrayList names = builder.elementNames;
        names.getClass();
        HashSet nameSet = new HashSet(MapCapacity.capacityFor(CollectionUtils.sizeOrDefault(names, 12)));
        CollectionsJoiner.copyInto(names, nameSet);
        this.elementNameSet = nameSet;
        this.elementNames = (String[]) names.toArray(new String[0]);
        this.elementDescriptors = SessionUtils.toDescriptorArray(builder.elementDescriptors);
        this.elementAnnotations = (List[]) builder.elementAnnotations.toArray(new List[0]);
        ArrayList optionality = builder.elementOptionality;
        optionality.getClass();
        // Unboxes the builder's Boolean list into a primitive array indexed like elementNames.
        boolean[] optional = new boolean[optionality.size()];
        Iterator it = optionality.iterator();
        int index = 0;
        while (it.hasNext()) {
            optional[index] = ((Boolean) it.next()).booleanValue();
            index++;
        }
        this.elementOptional = optional;
        String[] nameArray = this.elementNames;
        nameArray.getClass();
        // Pairs each name with its position from the indexing iterator and collects the pairs into
        // the elementIndices map.
        IndexingIterable indexedNames = new IndexingIterable(new ArrayView(nameArray, 5), 1);
        ArrayList indexEntries = new ArrayList(CollectionUtils.sizeOrDefault(indexedNames, 10));
        Iterator indexedIterator = indexedNames.iterator();
        while (true) {
            IndexingIterator indexingIterator = (IndexingIterator) indexedIterator;
            if (!indexingIterator.source.hasNext()) {
                break;
            } else {
                IndexedItem item = (IndexedItem) indexingIterator.next();
                indexEntries.add(new KeyValue(item.value, item.index));
            }
        }
        this.elementIndices = MapUtils.toMap(indexEntries);
        this.typeParameterDescriptors = SessionUtils.toDescriptorArray(typeParameters);
        // The hash is produced by DescriptorValueProducer for this descriptor, and hashCode reads
        // it through LazyValue instead of computing it in the constructor.
        this.hashCodeLazy = new LazyValue(new DescriptorValueProducer(this, 1));
    }

    @Override
    public final String getSerialName() {
        return this.serialName;
    }

    @Override
    public final Set getElementNameSet() {
        return this.elementNameSet;
    }

    @Override
    public final boolean isNullable() {
        // This descriptor is never nullable and never inline, whatever its elements.
        return false;
    }

    @Override
    public final int getElementIndex(String name) {
        name.getClass();
        Integer num = (Integer) this.elementIndices.get(name);
        // A name that is not an element yields -3 instead of an exception. The check above throws
        // for a null name.
        return num != null ? num.intValue() : -3;
    }

    @Override
    public final DescriptorKind getKind() {
        return this.descriptorKind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParameterizedSerialDescriptor)) {
            return false;
        }
        TypeDescriptor other = (TypeDescriptor) obj;
        // Element names and annotations are not compared. Two descriptors with the same serial
        // name, equal type-parameter arrays and the same element count match when every element
        // descriptor agrees in serial name and kind.
        if (!this.serialName.equals(other.getSerialName()) || !Arrays.equals(this.typeParameterDescriptors, ((ParameterizedSerialDescriptor) obj).typeParameterDescriptors) || this.elementsCount != other.getElementsCount()) {
            return false;
        }
        // Checks the elements pairwise by index, and the first mismatch in serial name or kind
        // returns false.
        for (int i = 0; i < this.elementsCount; i++) {
            if (!DelayKt.areEqual(this.elementDescriptors[i].getSerialName(), other.getElementDescriptor(i).getSerialName()) || !DelayKt.areEqual(this.elementDescriptors[i].getKind(), other.getElementDescriptor(i).getKind())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int getElementsCount() {
        return this.elementsCount;
    }

    @Override
    public final String getElementName(int i) {
        // The element accessors index the arrays directly, so an index outside the builder's
        // element lists throws ArrayIndexOutOfBoundsException.
        return this.elementNames[i];
    }

    @Override
    public final List getAnnotations() {
        return this.annotations;
    }

    @Override
    public final List getElementAnnotations(int i) {
        return this.elementAnnotations[i];
    }

    @Override
    public final int hashCode() {
        return ((Number) this.hashCodeLazy.getValue()).intValue();
    }

    @Override
    public final TypeDescriptor getElementDescriptor(int i) {
        return this.elementDescriptors[i];
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final boolean isElementOptional(int i) {
        return this.elementOptional[i];
    }

    @Override
    public final String toString() {
        // Yields the serial name, then one entry per element index from 0 up to elementsCount,
        // joined by ", " inside parentheses. IndexedFunction formats each entry.
        return CollectionsJoiner.joinToString(IntMath.range(0, this.elementsCount), ", ", this.serialName.concat("("), ")", 0, new IndexedFunction(this, 13), 24);
    }
}
