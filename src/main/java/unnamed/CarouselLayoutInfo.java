/*
 * A read-only view of a carousel container's width, height, alignment, item count and orientation.
 */
package unnamed;

public interface CarouselLayoutInfo {
  int getContainerWidth();

  int getContainerHeight();

  int getCarouselAlignment();

  int getItemCount();

  boolean isHorizontal();
}
