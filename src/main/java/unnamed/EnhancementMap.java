package unnamed;

import java.util.Map;

public final class EnhancementMap {
    public final Map map;

    public EnhancementMap(Map<Integer, kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.a> map) {
        this.map = map;
    }

    public final Map<Integer, kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.a> getMap() {
        return this.map;
    }
}
