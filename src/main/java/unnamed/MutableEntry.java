/*
 * Base for named, typed entries that leaves value access to subclasses while storing an index and
 * an owner here. The index is -1 until setIndex assigns one.
 */
package unnamed;

public abstract class MutableEntry extends NamedEntry implements IndexedEntry {
        /**
         * Volatile, so a setIndex write on one thread is visible to getIndex on another; the owner
         * field has no such guarantee.
         */
        public volatile int index;
        public EntryOwner owner;

        public MutableEntry(String name, FieldType fieldType) {
            super(name, fieldType);
            this.index = -1;
        }

        @Override
        public abstract Object getValue();

        @Override
        public final int getIndex() {
            return this.index;
        }

        @Override
        public final EntryOwner getOwner() {
            return this.owner;
        }

        @Override
        public abstract void setValue(Object value);

        @Override
        public final void setIndex(int index) {
            this.index = index;
        }

        @Override
        public final void setOwner(EntryOwner owner) {
            this.owner = owner;
        }
}
