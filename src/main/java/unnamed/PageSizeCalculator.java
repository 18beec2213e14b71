package unnamed;

/**
 * Returns the page size along the main axis for the given space and spacing.
 */
public interface PageSizeCalculator {
   int calculateMainAxisPageSize(Density2 density, int availableSpace, int pageSpacing);
}
