/*
 * Describes a layout node for inspection: its size, placement and attachment state, density,
 * layout direction, modifiers, semantics id and view configuration. It also links the node to its
 * parent and its children. Beyond NodeInfo, it adds a typed parent accessor, the list of children,
 * a semantics property list and a transparency flag.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;

public interface LayoutNodeInfo extends NodeInfo {
  List<LayoutNodeInfo> getChildrenInfo();

  @Override // unnamed.NodeInfo
  HazeState2 getCoordinates();

  @Override // unnamed.NodeInfo
  Density getDensity();

  @Override // unnamed.NodeInfo
  int getHeight();

  @Override // unnamed.NodeInfo
  LayoutDirection getLayoutDirection();

  @Override // unnamed.NodeInfo
  List getModifierInfo();

  LayoutNodeInfo getParentLayoutInfo();

  @Override // unnamed.NodeInfo
  NodeInfo getParentInfo();

  PropertyList getSemanticsConfiguration();

  @Override // unnamed.NodeInfo
  int getSemanticsId();

  @Override // unnamed.NodeInfo
  ViewConfig getViewConfiguration();

  @Override // unnamed.NodeInfo
  int getWidth();

  @Override // unnamed.NodeInfo
  boolean isAttached();

  @Override // unnamed.NodeInfo
  boolean isPlaced();

  boolean isTransparent();
}
