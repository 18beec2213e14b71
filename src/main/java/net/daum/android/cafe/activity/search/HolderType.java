/*
 * Maps list view-type ints to Header, Item and Footer by enum ordinal, so the types are 0, 1 and 2
 * in declaration order and byViewType throws for any other value. Reordering the constants changes
 * these numbers.
 */
package net.daum.android.cafe.activity.search;

public enum HolderType
{
  Header,  Item,  Footer;
  
  private HolderType() {}
  
  public static HolderType byViewType(int viewType)
  {
    for (HolderType type : values()) {
      if (type.equal(viewType)) {
        return type;
      }
    }
    throw new IllegalStateException("unexpected orinal: " + viewType);
  }
  
  public boolean equal(int viewType)
  {
    return getViewType() == viewType;
  }
  
  public int getViewType()
  {
    return ordinal();
  }
}
