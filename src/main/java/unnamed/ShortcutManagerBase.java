/*
 * A base type for shortcut entries: subclasses add shortcuts, remove them by id and remove them
 * all. getShortcuts returns a new empty list on each call unless a subclass overrides it.
 * NoOpShortcutManager does nothing in every operation and returns null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class ShortcutManagerBase {

	public abstract Object addShortcuts(List<ShortcutEntry> shortcuts);

	public List<ShortcutEntry> getShortcuts() {
		ArrayList<ShortcutEntry> list = new ArrayList<>();
		return list;
	}

	public abstract Object removeAllShortcuts();

	public abstract Object removeShortcuts(List<String> ids);

	public static class NoOpShortcutManager extends ShortcutManagerBase {
		@Override
		public Void addShortcuts(List<ShortcutEntry> shortcut) {
			return null;
		}

		@Override
		public Void removeAllShortcuts() {
			return null;
		}

		@Override
		public Void removeShortcuts(List<String> ids) {
			return null;
		}
	}
}
