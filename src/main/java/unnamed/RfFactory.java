/*
 * Static helpers that build FlagRecord instances and read their flag fields. Each flagged creator
 * sets one flag and copies the value into that flag's matching field. For example,
 * createWithFirstFlag(7, 3) yields a record whose firstFlag is true and firstValue is 3. The base
 * and extra flags are only read here, never set.
 */
package unnamed;

public abstract class RfFactory {
    public static FlagRecord create(int code, int value, String message) {
        return new FlagRecord(code, value, message);
    }

    public static FlagRecord createWithFirstFlag(int code, int value) {
        FlagRecord record = new FlagRecord(code, value);
        record.firstFlag = true;
        record.firstValue = value;
        return record;
    }

    public static FlagRecord createWithSecondFlag(int code, int value) {
        FlagRecord record = new FlagRecord(code, value);
        record.secondFlag = true;
        record.secondValue = value;
        return record;
    }

    public static boolean hasSecondFlag(FlagRecord record) {
        return record.secondFlag;
    }

    public static int getSecondValue(FlagRecord record) {
        return record.secondValue;
    }

    public static boolean hasBaseFlag(FlagRecord record) {
        return record.baseFlag;
    }

    public static boolean hasFirstFlag(FlagRecord record) {
        return record.firstFlag;
    }

    public static int getFirstValue(FlagRecord record) {
        return record.firstValue;
    }

    public static boolean hasExtraFlag(FlagRecord record) {
        return record.extraFlag;
    }
}
