/*
 * Orders declaration descriptors by kind and then by name: higher-ranked kinds sort first, two
 * enum entries compare equal so a stable sort keeps their order, and other ties fall back to name
 * order.
 */
package unnamed;

import java.util.Comparator;

public final class DeclarationComparator implements Comparator {
    public static final DeclarationComparator INSTANCE = new DeclarationComparator();

    @Override
    public int compare(Object a, Object b) {
        return compare((DeclarationDescriptor) a, (DeclarationDescriptor) b);
    }

    /**
     * Ranks from 8 down to 0: enum entries, constructors, properties, functions, classes,
     * packages, then anything else. The tests run in this order, so the first match decides, and a
     * property or function without an extension receiver outranks one with a receiver.
     */
    public static int getDeclarationRank(DeclarationDescriptor declaration) {
        if (DescriptorUtils.isEnumEntry(declaration)) {
            return 8;
        }
        if (declaration instanceof ClassConstructorDescriptor) {
            return 7;
        }
        if (declaration instanceof PropertyDescriptor) {
            return ((PropertyDescriptor) declaration).getExtensionReceiverParameter() == null ? 6 : 5;
        }
        if (declaration instanceof FunctionDescriptor) {
            return ((FunctionDescriptor) declaration).getExtensionReceiverParameter() == null ? 4 : 3;
        }
        if (declaration instanceof ClassDescriptor) {
            return 2;
        }
        if (declaration instanceof PackageDescriptor) {
            return 1;
        }
        return 0;
    }

    public int compare(DeclarationDescriptor a, DeclarationDescriptor b) {
        // Subtracting a's rank from b's gives descending rank order: a = enum entry (8) against b
        // = class (2) yields 2 - 8 = -6, so the enum entry sorts first. Ranks stay within 0..8, so
        // the subtraction cannot overflow.
        int result = getDeclarationRank(b) - getDeclarationRank(a);
        Integer ordinalOrder;
        if (result != 0) {
            ordinalOrder = result;
        } else if (DescriptorUtils.isEnumEntry(a) && DescriptorUtils.isEnumEntry(b)) {
            ordinalOrder = 0;
        } else {
            ordinalOrder = a.getName().compareTo(b.getName());
            if (ordinalOrder == 0) {
                ordinalOrder = null;
            }
        }
        return ordinalOrder != null ? ordinalOrder : 0;
    }
}
