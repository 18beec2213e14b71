package unnamed;

import java.util.Arrays;

/**
 * 字符范围匹配器，匹配属于给定若干字符范围之一的字符。
 */
public abstract class CharRangeMatcher2 extends CharMatcherBase {

    /**
     * 每个范围的下界数组。
     */
    public final char[] lowerBounds;

    /**
     * 每个范围的上界数组。
     */
    public final char[] upperBounds;
    /**
     * 匹配器的名称。
     */
    public final String name;

    /**
     * 构造函数。
     *
     * @param name  匹配器的名称。
     * @param lower 每个范围的下界数组。
     * @param upper 每个范围的上界数组。
     */
    public CharRangeMatcher2(String name, char[] lower, char[] upper) {
        this.name = name;
        this.lowerBounds = lower;
        this.upperBounds = upper;
        Preconditions4.checkArgument(lowerBounds.length == upperBounds.length); // 确保上下界数组长度相等
        for (int i = 0; i < lowerBounds.length; i++) {
            Preconditions4.checkArgument(lowerBounds[i] <= upperBounds[i]); // 确保下界不大于上界
            if (i + 1 < lowerBounds.length) {
                Preconditions4.checkArgument(upperBounds[i] < lowerBounds[i + 1]); // 确保各个范围之间没有重叠
            }
        }
    }

    @Override
    @Deprecated
    public boolean apply(Object o) {
        return apply((Character) o);
    }

    /**
     * 判断给定字符是否匹配。
     *
     * @param c 要匹配的字符。
     * @return 如果字符匹配成功则返回 true，否则返回 false。
     */
    @Override
    public boolean matches(char c) {
        int index = Arrays.binarySearch(lowerBounds, c); // 在下界数组中进行二分查找
        if (index >= 0) {
            return true; // 找到匹配的下界
        } else {
            index = ~index - 1; // 计算插入点，用于判断是否在范围内
            return index >= 0 && c <= upperBounds[index]; // 判断字符是否在找到的范围内
        }
    }

    /**
     * 返回匹配器的字符串表示。
     *
     * @return 匹配器的名称。
     */
    @Override
    public String toString() {
        return name;
    }
}
