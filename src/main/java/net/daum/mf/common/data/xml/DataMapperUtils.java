package net.daum.mf.common.data.xml;

import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.AbstractList;
import java.util.AbstractMap;

import net.daum.mf.common.lang.reflect.BeanUtils;
import net.daum.mf.common.lang.reflect.ReflectUtils;

/**
 * The utility class to map data objects to/from xml document
 * 
 */
public final class DataMapperUtils {
    
    /**
     * Static helpers only, so instances are never created.
     */
    private DataMapperUtils() {
        
    }
    
    /**
     * Use the reflection feature of java to set the values of the properties of the bean.
     * 
     * @param bean a root bean object whose properties will be populated
     * @param name a property name
     * @param value an object to populate to property specified by 'name'
     */
    @SuppressWarnings("unchecked")
    public static void setProperty(Object bean, String name, Object value) {
        
        // if the bean is 'Map', forward the call to BeanUtils
        if (bean instanceof AbstractMap) {
            // Maps take any key, so no getter lookup is done and the name is passed through as is.
            BeanUtils.setProperty(bean, name, value);
            return;
        }
        
        // if the bean is a 'List' instance and the name of property is 'NAME$ARRAY',
        // add the 'value' object to the 'List' object directly
        if (bean instanceof AbstractList && name.equals("NAME$ARRAY")) {
            // "NAME$ARRAY" marks a value that is appended to the list bean itself rather than set
            // as a named property.
            setPropertyListItem((AbstractList<Object>) bean, value);
            return;
        }
        
        // check if the property type of 'name' is an instance of 'List'
        Method getter = getGetterMethodType(bean, name);
        // Without a public no-argument getter the type cannot be known, so the value is silently
        // dropped.
        if (getter == null) return;
        
        try {
            Class<?> attributeType = getter.getReturnType();
            // A list-typed property collects values: each call appends one item instead of
            // replacing the property.
            if (ReflectUtils.hasSuperclass(attributeType, AbstractList.class)) {
                AbstractList<Object> list = (AbstractList<Object>)BeanUtils.getProperty(bean, name);
                if (list == null) {
                    // A null list is created from the getter's declared return type, which needs a
                    // public no-argument constructor; if it fails, the exception is swallowed and
                    // nothing is stored.
                    list = (AbstractList<Object>)attributeType.newInstance();
                    BeanUtils.setProperty(bean, name, list);
                }
                setPropertyListItem(list, value);
            } else {
                BeanUtils.setProperty(bean, name, value);
            }
        } catch (Exception e) {
        }
    }
    
    private static void setPropertyListItem(AbstractList<?> bean, Object param) {
        ((AbstractList<Object>)bean).add(param);
    }

    /**
     * Returns a value of the type asked for, or null when the type is not a primitive, a boxed
     * primitive or String, or when the text cannot be parsed.
     */
    private static Object objectFromString(String string, Class<?> type) {
        return objectFromString(string, type, false);
    }
    
    private static Object objectFromString(String string, Class<?> type, boolean isRetry) {
        try {
            
            if (type.isPrimitive()) {
                if (type.equals(byte.class)) {
                    return Byte.parseByte(string);
                } else if (type.equals(short.class)) {
                    return Short.parseShort(string);
                } else if (type.equals(int.class)) {
                    return Integer.parseInt(string);
                } else if (type.equals(long.class)) {
                    return Long.parseLong(string);
                } else if (type.equals(boolean.class)) {
                    return Boolean.parseBoolean(string);
                } else if (type.equals(float.class)) {
                    return Float.parseFloat(string);
                } else if (type.equals(double.class)) {
                    return Double.parseDouble(string);
                } else {
                    return null;
                }
            } else {
                if (type.equals(String.class)) {
                    return string;
                } else if (type.equals(Byte.class)) {
                    return Byte.parseByte(string);
                } else if (type.equals(Short.class)) {
                    return Short.parseShort(string);
                } else if (type.equals(Integer.class)) {
                    return Integer.parseInt(string);
                } else if (type.equals(Long.class)) {
                    return Long.parseLong(string);
                } else if (type.equals(Boolean.class)) {
                    return Boolean.parseBoolean(string);
                } else if (type.equals(Float.class)) {
                    return Float.parseFloat(string);
                } else if (type.equals(Double.class)) {
                    return Double.parseDouble(string);
                } else {
                    return null;
                }
            }
        } catch (NumberFormatException e) {
            // only integer types are parsed again from their leading digits
            boolean isFloatingPoint = type.equals(float.class) || type.equals(double.class)
                    || type.equals(Float.class) || type.equals(Double.class);
            // Integer types get exactly one retry on the leading run of digits and minus signs.
            // For example, " +12px" is trimmed to "12px", split to "12" and parsed as 12. Floating
            // types are not retried, so "1.5f" fails to null.
            if (!isRetry && !isFloatingPoint) {
                string = string.trim();
                if (string.startsWith("+"))
                    string = string.substring(1);
                
                String[] parts = string.split("[^-0-9]");
                if (parts.length > 0) {
                    // The retry flag stops recursion: if "12-3" still fails, the second attempt
                    // returns null.
                    return objectFromString(parts[0], type, true);
                } else {
                    return null;
                }
            } else {
                return null;
            }
        } catch (Exception e) {
            // Null values and other failures end up here, so callers only ever see null, never an
            // exception.
            return null;
        }
    }
    
    /**
     * Use the reflection feature of java to set the values of the properties of the bean.
     * This method determines the type of the property from the signature of its accessor method
     * and converts the 'param' to the type appropriately.
     * 
     * @param bean a root bean object whose properties will be populated
     * @param name a property name
     * @param param a string value to populate to property specified by 'name'
     */
    public static void setProperty(Object bean, String name, String param) {
        
        // if the bean is 'Map', forward the call to BeanUtils
        if (bean instanceof AbstractMap) {
            // Map beans store the raw string; no conversion is applied.
            BeanUtils.setProperty(bean, name, param);
            return;
        }
        
        // Get the getter mthod of the property
        Method getter = getGetterMethodType(bean, name);
        // No getter means the property cannot be typed, so the string is ignored.
        if (getter == null) return;
        
        // If the type is primitive type or String, construct a corresponding object from the 'param' string.
        // Once converted, use BeanUtils to set the property of the bean object
        
        try {
            Class<?> attributeType = getter.getReturnType();
            Object parsed = objectFromString(param, attributeType);
            // A null result also covers a failed parse of a numeric field, which then leaves the
            // field unchanged.
            if (parsed != null) {
                BeanUtils.setProperty(bean, name, parsed);
            } else if (ReflectUtils.hasSuperclass(attributeType, AbstractList.class)) {
                AbstractList<Object> list = (AbstractList<Object>)BeanUtils.getProperty(bean, name);
                if (list == null) {
                    list = (AbstractList<Object>)attributeType.newInstance();
                    BeanUtils.setProperty(bean, name, list);
                }
                setPropertyListItem(list, param);
            }
        } catch(Exception e) {
        }
    }
    
    private static Method getGetterMethodType(Object bean, String name) {
        if (bean == null || TextUtils.isEmpty(name)) {
            return null;
        }
        // "NAME$ROOT" never maps to a getter, so setting it is always a no-op.
        if (name.equals("NAME$ROOT")) {
            return null;
        }
        
        Class<?> beanClass = bean.getClass();
        // Bean naming rule: "title" becomes "getTitle". Boolean "is" getters are not looked up.
        String methodName = "get" + Character.toUpperCase(name.charAt(0));
        if (name.length() > 1) {
            methodName += name.substring(1);
        }
        
        Method getter = null;
        try {
            getter = beanClass.getMethod(methodName);
        } catch (NoSuchMethodException e) {
        }
        
        return getter;
    }
}
