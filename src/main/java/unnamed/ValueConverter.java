/*
 * Converts values to EvalValue objects. One method reads typed entities and the other reads plain
 * Java objects such as strings, numbers, booleans, maps and lists, both recursing into nested
 * content. Inputs they cannot convert are logged and give null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class ValueConverter {
    public static EvalValue fromEntity(EntityValue entityValue) {
        if (entityValue == null) {
            // A missing entity gives UNDEFINED, while toValue gives NULL for a null object.
            return EvalValue.UNDEFINED;
        }
        // Types are shifted down by one before matching. Example: getType() returning 3 becomes 2
        // and takes the number branch.
        switch (entityValue.getType() - 1) {
            case 1:
                if (entityValue.hasStringValue()) {
                    return new StringValue(entityValue.getStringValue());
                }
                // A missing string gives NOT_SET, while a missing number or boolean gives a
                // wrapper holding null.
                return EvalValue.NOT_SET;
            case 2:
                if (entityValue.hasNumber()) {
                    return new NumberValue(entityValue.getNumber());
                }
                return new NumberValue(null);
            case 3:
                if (entityValue.hasBool()) {
                    return new BooleanValue(entityValue.getBool());
                }
                return new BooleanValue(null);
            case 4:
                List<EntityValue> list = entityValue.getList();
                ArrayList arrayList = new ArrayList();
                for (EntityValue entityValue2 : list) {
                    // Nested entries convert recursively. An unknown nested type adds a null
                    // element rather than failing.
                    arrayList.add(fromEntity(entityValue2));
                }
                String name = entityValue.getName();
                return new StructValue(name, arrayList);
            default:
                ValueLogger.log("Unknown type found. Cannot convert entity");
                return null;
        }
    }

    public static EvalValue toValue(Object obj) {
        if (obj == null) {
            return EvalValue.NULL;
        }
        if (obj instanceof String) {
            return new StringValue((String) obj);
        }
        if (obj instanceof Double) {
            return new NumberValue((Double) obj);
        }
        if (obj instanceof Long) {
            // Long and Integer widen to double. Longs above 2^53 can lose precision.
            return new NumberValue(((Long) obj).doubleValue());
        }
        if (obj instanceof Integer) {
            return new NumberValue(((Integer) obj).doubleValue());
        }
        if (obj instanceof Boolean) {
            return new BooleanValue((Boolean) obj);
        }
        if (obj instanceof Map) {
            MapValue mapValue = new MapValue();
            Map map = (Map) obj;
            for (Object obj2 : map.keySet()) {
                // Values are converted even for null keys, but those pairs are then dropped.
                EvalValue value = toValue(map.get(obj2));
                if (obj2 != null) {
                    if (!(obj2 instanceof String)) {
                        // Non-string keys are stringified. So Integer 1 and the string "1"
                        // collide, and the later one in iteration order wins.
                        obj2 = obj2.toString();
                    }
                    mapValue.put((String) obj2, value);
                }
            }
            return mapValue;
        } else if (obj instanceof List) {
            ListValue listValue = new ListValue();
            for (Object obj3 : (List) obj) {
                EvalValue element = toValue(obj3);
                // Appends at the current size, which keeps the list's order.
                listValue.add(listValue.size(), element);
            }
            return listValue;
        } else {
            // Any other type, such as a Float, is logged and gives null.
            ValueLogger.log("Invalid value type");
            return null;
        }
    }
}
