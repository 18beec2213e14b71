/*
 * Hooks called while overrides are resolved. Subclasses must handle fake overrides and both kinds
 * of conflict. setOverriddenDescriptors by default just records the overridden collection on the
 * member.
 */
package unnamed;

import java.util.Collection;

public abstract class OverrideStrategy {
   /**
    * Can be overridden to intercept or veto recording; the default passes the collection through
    * as given.
    */
   public void setOverriddenDescriptors(@org.jetbrains.annotations.NotNull CallableMemberInfo member, @org.jetbrains.annotations.NotNull Collection<? extends CallableMemberInfo> overridden) {
      member.setOverriddenDescriptors(overridden);
   }

   public abstract void addFakeOverride(@org.jetbrains.annotations.NotNull CallableMemberInfo member);

   public abstract void inheritanceConflict(@org.jetbrains.annotations.NotNull CallableMemberInfo first, @org.jetbrains.annotations.NotNull CallableMemberInfo second);

   public abstract void overrideConflict(@org.jetbrains.annotations.NotNull CallableMemberInfo first, @org.jetbrains.annotations.NotNull CallableMemberInfo second);
}
