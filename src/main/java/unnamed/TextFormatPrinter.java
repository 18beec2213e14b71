/*
 * Prints generated protobuf-style messages as indented text by reflection. appendMessageFields
 * finds getters, has-methods and setters on the message class, decides which fields to print, and
 * passes each name and value to appendField. appendField writes one line per scalar, escapes
 * strings, and recurses into lists, maps and nested messages with two more spaces of indent.
 * Extensions print under their bracketed field number and unknown fields under their tag number.
 * Both methods write into the caller's StringBuilder and start every field on a new line.
 */
package unnamed;

import com.google.android.gms.internal.ads.zziei;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public abstract class TextFormatPrinter {
    /**
     * Shared block of 80 spaces, filled in the static initializer, that appendIndent copies from.
     */
    public static final char[] indentSpaces;

    public static void appendIndent(int i, StringBuilder sb) {
        // Copies spaces in chunks of at most 80. Example: an indent of 170 appends 80, then 80,
        // then 10. A zero or negative indent appends nothing.
        while (i > 0) {
            int min = Math.min(80, i);
            sb.append(indentSpaces, 0, min);
            i -= min;
        }
    }

    static {
        char[] spaces = new char[80];
        Arrays.fill(spaces, ' ');
        indentSpaces = spaces;
    }

    public static void appendField(StringBuilder sb, int i, String str, Object obj) {
        // Lists and maps print as repeated fields with the same name: each element or entry is
        // passed back in turn, so an empty list or map prints nothing at all.
        if (obj instanceof List) {
            Iterator it = ((List) obj).iterator();
            while (it.hasNext()) {
                appendField(sb, i, str, it.next());
            }
            return;
        }
        if (obj instanceof Map) {
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                appendField(sb, i, str, entry);
            }
            return;
        }
        sb.append('\n');
        appendIndent(i, sb);
        String name;
        // An empty name stays empty. Otherwise the first char is lowercased and each later
        // uppercase letter gets an underscore before it. Example: fooBarID becomes foo_bar_i_d.
        if (str.isEmpty()) {
            name = str;
        } else {
            // camelCase to snake_case
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(Character.toLowerCase(str.charAt(0)));
            for (int index = 1; index < str.length(); index++) {
                char charAt = str.charAt(index);
                if (Character.isUpperCase(charAt)) {
                    stringBuilder.append("_");
                }
                stringBuilder.append(Character.toLowerCase(charAt));
            }
            name = stringBuilder.toString();
        }
        sb.append(name);
        if (obj instanceof String) {
            sb.append(": \"");
            String text = (String) obj;
            boolean hasApostrophe = false;
            boolean hasBackslash = false;
            boolean hasQuote = false;
            boolean escapedAsBytes = false;
            for (int index = 0; index < text.length(); index++) {
                char c = text.charAt(index);
                // Any char outside printable ASCII, from space to tilde, makes the whole string
                // UTF-8 encoded and escaped by Utf8Codec.escapeBytes, and the manual escaping
                // below is skipped.
                if (c < ' ' || c > '~') {
                    text = Utf8Codec.escapeBytes(text.getBytes(StandardCharsets.UTF_8));
                    escapedAsBytes = true;
                    break;
                } else if (c == '\"') {
                    hasQuote = true;
                } else if (c == '\'') {
                    hasApostrophe = true;
                } else if (c == '\\') {
                    hasBackslash = true;
                }
            }
            if (!escapedAsBytes) {
                // Backslashes are doubled before apostrophes and quotes are escaped, so the
                // backslashes added for those are not doubled again.
                if (hasBackslash) {
                    text = text.replace("\\", "\\\\");
                }
                if (hasApostrophe) {
                    text = text.replace("'", "\\'");
                }
                if (hasQuote) {
                    text = text.replace("\"", "\\\"");
                }
            }
            sb.append(text);
            sb.append('\"');
        } else if (obj instanceof zziei) {
            sb.append(": \"");
            // zziei values print as the escaped bytes from zzA, quoted like strings.
            sb.append(Utf8Codec.escapeBytes(((zziei) obj).zzA()));
            sb.append('\"');
        } else if (obj instanceof GeneratedMessageBase) {
            // A nested message prints its fields in braces at two more spaces, with the closing
            // brace at the original indent.
            sb.append(" {");
            appendMessageFields((GeneratedMessageBase) obj, sb, i + 2);
            sb.append("\n");
            appendIndent(i, sb);
            sb.append("}");
        } else if (obj instanceof Map.Entry) {
            // A map entry prints as a braced block with key and value fields at two more spaces.
            // Because i is raised first, the closing indent subtracts 2 again.
            i += 2;
            sb.append(" {");
            Map.Entry entry = (Map.Entry) obj;
            appendField(sb, i, "key", entry.getKey());
            appendField(sb, i, "value", entry.getValue());
            sb.append("\n");
            appendIndent(i - 2, sb);
            sb.append("}");
        } else {
            // Every other value prints through its toString after a colon.
            sb.append(": ");
            sb.append(obj);
        }
    }

    public static void appendMessageFields(GeneratedMessageBase generatedMessageBase, StringBuilder stringBuilder, int i) {
        // Collects setter names plus public no-arg has-methods and get-methods among the
        // non-static methods declared on the class itself whose names have at least three chars.
        // The TreeMap makes fields print in getter-name order.
        Set hashSet = new HashSet();
        Map hashMap = new HashMap();
        Map treeMap = new TreeMap();
        for (Method method : generatedMessageBase.getClass().getDeclaredMethods()) {
            if (!Modifier.isStatic(method.getModifiers()) && method.getName().length() >= 3) {
                if (method.getName().startsWith("set")) {
                    hashSet.add(method.getName());
                } else if (Modifier.isPublic(method.getModifiers()) && method.getParameterTypes().length == 0) {
                    if (method.getName().startsWith("has")) {
                        hashMap.put(method.getName(), method);
                    } else if (method.getName().startsWith("get")) {
                        treeMap.put(method.getName(), method);
                    }
                }
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) treeMap.entrySet()) {
            String name = ((String) entry.getKey()).substring(3);
            // A getter ending in List, other than OrBuilderList and a bare getList, that returns
            // List prints as a repeated field with the suffix cut. Example: getTagsList prints as
            // tags.
            if (name.endsWith("List") && !name.endsWith("OrBuilderList") && !name.equals("List")) {
                Method method = (Method) entry.getValue();
                if (method != null && method.getReturnType().equals(List.class)) {
                    appendField(stringBuilder, i, name.substring(0, name.length() - 4), GeneratedMessageBase.readValue(method, generatedMessageBase));
                    continue;
                }
            }
            // A non-deprecated getter ending in Map that returns Map prints under its name without
            // the Map suffix.
            if (name.endsWith("Map") && !name.equals("Map")) {
                Method method = (Method) entry.getValue();
                if (method != null && method.getReturnType().equals(Map.class)
                        && !method.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(method.getModifiers())) {
                    appendField(stringBuilder, i, name.substring(0, name.length() - 3), GeneratedMessageBase.readValue(method, generatedMessageBase));
                    continue;
                }
            }
            // Other getters print only when a matching setter exists. A getXBytes getter is
            // skipped when getX also exists, so the same string field is not printed twice.
            if (hashSet.contains("set".concat(name))
                    && (!name.endsWith("Bytes") || !treeMap.containsKey("get".concat(name.substring(0, name.length() - 5))))) {
                Method method = (Method) entry.getValue();
                Method hasMethod = (Method) hashMap.get("has".concat(name));
                if (method != null) {
                    Object obj = GeneratedMessageBase.readValue(method, generatedMessageBase);
                    // Without a has-method, only values that differ from the default are printed.
                    boolean isSet;
                    // Floats and doubles compare raw bits, so -0.0 counts as set while 0.0 does
                    // not. Enums count as set when their ordinal is not 0.
                    if (hasMethod == null) {
                        if (obj instanceof Boolean) {
                            isSet = (Boolean) obj;
                        } else if (obj instanceof Integer) {
                            isSet = ((Integer) obj).intValue() != 0;
                        } else if (obj instanceof Float) {
                            isSet = Float.floatToRawIntBits(((Float) obj).floatValue()) != 0;
                        } else if (obj instanceof Double) {
                            isSet = Double.doubleToRawLongBits(((Double) obj).doubleValue()) != 0L;
                        } else if (obj instanceof String) {
                            isSet = !obj.equals("");
                        } else if (obj instanceof zziei) {
                            isSet = !obj.equals(zziei.zza);
                        } else if (obj instanceof ProtoDescriptor) {
                            // A ProtoDescriptor value counts as set unless it is the very same
                            // instance as its defaultValue.
                            isSet = obj != ((ProtoDescriptor) obj).defaultValue();
                        } else if (obj instanceof Enum) {
                            isSet = ((Enum) obj).ordinal() != 0;
                        } else {
                            isSet = true;
                        }
                    } else {
                        // When a has-method exists, its result alone decides, whatever the value
                        // is.
                        isSet = (Boolean) GeneratedMessageBase.readValue(hasMethod, generatedMessageBase);
                    }
                    if (isSet) {
                        appendField(stringBuilder, i, name, obj);
                    }
                }
            }
        }
        // Extensions print under a name built from "[", the field number and "]". The
        // StringBuilder is sized for the digits plus the two brackets.
        if (generatedMessageBase instanceof ProtoExtendableMessage) {
            ProtoExtendableMessage protoExtendableMessage = (ProtoExtendableMessage) generatedMessageBase;
            Iterator entryIterator = protoExtendableMessage.extensions.entryIterator();
            while (entryIterator.hasNext()) {
                Map.Entry entry = (Map.Entry) entryIterator.next();
                int fieldNumber = ((ProtoFieldDescriptor2) entry.getKey()).number;
                appendField(stringBuilder, i, ValueSizeHelper.appendFormatted(new StringBuilder(String.valueOf(fieldNumber).length() + 2), "[", fieldNumber, "]"), entry.getValue());
            }
        }
        ProtoUnknownFieldSet protoUnknownFieldSet = generatedMessageBase.unknownFields;
        if (protoUnknownFieldSet != null) {
            for (int index = 0; index < protoUnknownFieldSet.count; index++) {
                // Unknown fields print under their tag shifted right by 3, which drops the wire
                // type and leaves the field number. Example: tag 82 prints as 10.
                appendField(stringBuilder, i, String.valueOf(protoUnknownFieldSet.tags[index] >>> 3), protoUnknownFieldSet.values[index]);
            }
        }
    }
}
