package unnamed;

public abstract class ScatterMaps {

    // empty maps share the empty instance, others are copied into a new editable map
    public static final BaseScatterMap _access$toScatterMap(BaseScatterMap map) {
        if (map.isEmpty()) {
            return ScatterMapFactory.emptyScatterMap();
        }
        // The copy is sized from the source and is independent of it afterwards.
        EditableScatterMap copy = new EditableScatterMap(map.getSize());
        copy.putAll(map);
        return copy;
    }
}
