package unnamed

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * [Bundle]을 랩핑한 클래스로서,
 * [Bundle]의 get, put 메소드를 synchronize 하도록 하여
 * 스레드 세이프하게 동작하도록 한다.
 */
class BundleWrapper {

    /**
     * Every access to this Bundle goes through synchronized methods on the wrapper, so this
     * instance is the lock.
     */
    private val bundle = Bundle()


    /**
     * String값을 꺼낸다.
     * @param key bundle key
     * @return 값
     */
    @Synchronized
    fun getString(key: String): String? {
        return bundle.getString(key)
    }


    /**
     * Boolean값을 꺼낸다.
     * <p>만약 매핑된 boolean값이 존재하지 않는다면 false을 반환한다. </p>
     * @param key bundle key
     * @return boolean값
     */
    fun getBoolean(key: String): Boolean {
        // A missing key and a stored false both give false; use the two-argument form to tell them
        // apart.
        return getBoolean(key, false)
    }


    /**
     * Boolean값을 꺼낸다.
     * <p>만약 매핑된 boolean값이 존재하지 않는다면 defaultValue로 설정한 값을 반환한다. </p>
     * @param key bundle key
     * @return 값
     */
    @Synchronized
    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return bundle.getBoolean(key, defaultValue)
    }

    /**
     * Integer값을 꺼낸다.
     * @param key bundle key
     * @return int값
     */
    fun getInteger(key: String): Int {
        // A missing key and a stored 0 both give 0.
        return getInteger(key, 0)
    }


    /**
     * Integer값을 꺼낸다.
     * @param key        bundle key
     * @param defaultValue 값이 존재하지 않을 경우 defaultValue를 반환합니다.
     * @return int 값
     */
    @Synchronized
    fun getInteger(key: String, defaultValue: Int): Int {
        return bundle.getInt(key, defaultValue)
    }

    /**
     * Long값을 꺼낸다.
     * @param key   bundle key
     * @return long값
     */
    fun getLong(key: String): Long {
        return getLong(key, 0L)
    }


    /**
     * Long값을 꺼낸다.
     * @param key        bundle key
     * @param defaultValue  값이 존재하지 않을 경우 defaultValue를 반환합니다.
     * @return long값
     */
    @Synchronized
    fun getLong(key: String, defaultValue: Long): Long {
        return bundle.getLong(key, defaultValue)
    }

    /**
     * 저장된 Parcelable 을 꺼낸다.
     * @param key   bundle key
     * @param T   객체 타입
     * @return key에 해당하는 Parcelable
     */
    @Synchronized
    fun <T : Parcelable> getParcelable(key: String): T? {

            // T is inferred at the call site and is not checked when stored, so asking for the
            // wrong type fails at the caller.
            return bundle.getParcelable(key)

    }

    /**
     * Serializable값을 꺼낸다.
     * @param key   bundle key
     * @return Serializable
     */
    @Synchronized
    fun getSerializable(key: String): Serializable? {
            return bundle.getSerializable(key)
    }

    /**
     * String값을 꺼낸다.
     * @param defaultValue 값이 없을 경우 반환하는 데이터.
     * @return 값
     */
    @Synchronized
    fun getString(key: String, defaultValue: String): String? {
        // The default is returned only when the key is absent or maps to null, so a stored empty
        // string comes back as is.
        return bundle.getString(key, defaultValue)
    }


    /**
     * String[] 값을 꺼낸다.
     *
     * @param key bundle key
     * @return 값
     */
    @Synchronized
    fun getStringArray(key: String): Array<String>? {
        return bundle.getStringArray(key)
    }


    /**
     * 스트링 리스트 값을 꺼낸다.
     *
     * @param key bundle key
     * @return 값
     */
    @Synchronized
    fun getStringArrayList(key: String): ArrayList<String>? {
        // The returned list is the stored instance, so changing it changes the bundle outside the
        // lock.
        return bundle.getStringArrayList(key)
    }


    /**
     * Boolean값을 저장한다.
     *
     * @param key   bundle key
     * @param  value bundle value
     */
    @Synchronized
    fun putBoolean(key: String, value: Boolean) {
        bundle.putBoolean(key, value)
    }


    /**
     * Integer값을 저장한다.
     * @param key   bundle key
     * @param value bundle value
     */
    @Synchronized
    fun putInteger(key: String, value: Int) {
        bundle.putInt(key, value)
    }


    /**
     * Long값을 저장한다.
     * @param key   bundle key
     * @param value bundle value
     */
    @Synchronized
    fun putLong(key: String, value: Long) {
        bundle.putLong(key, value)
    }

    /**
     * Parcelable 을 저장한다.
     * @param key       bundle key
     * @param parcelable 객체
     */
    @Synchronized
    fun putParcelable(key: String, parcelable: Parcelable?) {
            bundle.putParcelable(key, parcelable)
    }

    /**
     * Serializable 을 저장한다.
     * @param key          bundle key
     * @param serializable serializable object
     */
    @Synchronized
    fun putSerializable(key: String, serializable: Serializable?) {
            bundle.putSerializable(key, serializable)
    }


    /**
     * String을 저장한다.
     * @param key        bundle key
     * @param value bundle value
     */
    @Synchronized
    fun putString(key: String, value: String?) {
        bundle.putString(key, value)
    }

    /**
     * String[] 을 저장한다.
     *
     * @param key    bundle key
     * @param values bundle values
     */
    @Synchronized
    fun putStringArray(key: String, values: Array<String>?) {
        bundle.putStringArray(key, values)
    }


    /**
     * String List 을 저장한다.
     * @param key   bundle key
     * @param stringArrayList bundle value
     */
    @Synchronized
    fun putStringArrayList(key: String, stringArrayList: ArrayList<String>?) {
        bundle.putStringArrayList(key, stringArrayList)
    }

    /**
     * 기존 값을 삭제하고 다른 데이터를 설정한다.
     *
     * @param data 설정할 데이터
     */
    @Synchronized
    fun reset(data: Bundle) {
        // Clear and refill happen under one lock, so no reader sees a half-replaced bundle; keys
        // absent from data are dropped, not kept.
        bundle.clear()
        bundle.putAll(data)
    }

    /**
     * 내부에 저장한 [Bundle]의 복사본을 반환합니다.
     *
     * @return [Bundle] 객체
     */
    @Synchronized
    fun toBundle(): Bundle {
        // Runs under the wrapper lock, so a put cannot run during the copy. The copy
        // is shallow: stored arrays, lists and objects stay shared.
        return Bundle(this.bundle)
    }
}
