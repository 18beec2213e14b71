/*
 * Base class whose toString calls resolve each time and returns the string of its result; a null
 * result throws NullPointerException.
 */
package unnamed;

// 包装类 (ValueWrapper)
abstract public class ValueWrapper2 {
    public abstract Object resolve(); // 解析值的方法

    @Override
    final public String toString() {
        return resolve().toString(); // 返回解析值的字符串表示
    }
}
