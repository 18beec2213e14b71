/*
 * Turns a JSON object into an immutable, Parcelable tree: a response with product and mall lists
 * plus a keepStore flag, where each product or mall holds a list of Value entries. Each level's
 * companion implements JsonObjectCreator, and nested arrays are built by toList calling the next
 * level's createFromJSONObject. A null input yields null. Any exception thrown while parsing is
 * caught by runCatching and also yields null. Absent keys take the optString and optBoolean
 * defaults instead of throwing.
 */
package com.naver.gfpsdk.internal

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.json.JSONObject
import unnamed.JsonObjectCreator

@Parcelize
internal data class PersonalizedShoppingResponse(
    val product: List<Product>,
    val mall: List<Mall>,
    val keepStore: Boolean
) : Parcelable {

    companion object : JsonObjectCreator<PersonalizedShoppingResponse> {

        const val PRODUCT_KEY = "product"
        const val MALL_KEY = "mall"
        const val KEEP_STORE_KEY = "keepStore"

        @JvmStatic
        override fun createFromJSONObject(json: JSONObject?): PersonalizedShoppingResponse? = kotlin.runCatching {
            // runCatching is inline, so this return exits createFromJSONObject itself and skips
            // getOrDefault.
            if (json == null) {
                return null
            }
            // If an array lookup or toList throws here, the whole response becomes null instead of
            // a partly built object.
            PersonalizedShoppingResponse(
                product = json.optJSONArray(PRODUCT_KEY).toList { Product.createFromJSONObject(it) },
                mall = json.optJSONArray(MALL_KEY).toList { Mall.createFromJSONObject(it) },
                keepStore = json.optBoolean(KEEP_STORE_KEY)
            )
        }.getOrDefault(null)
    }

    /**
     * A product keyed by mallPId, with its values parsed by Value's creator in the same
     * null-on-failure way.
     */
    @Parcelize
    data class Product(val mallPId: String, val results: List<Value>) : Parcelable {

        companion object : JsonObjectCreator<Product> {

            const val MALL_P_ID_KEY = "mallPId"
            const val RESULTS_KEY = "results"

            @JvmStatic
            override fun createFromJSONObject(json: JSONObject?): Product? = kotlin.runCatching {
                if (json == null) {
                    return null
                }
                Product(
                    mallPId = json.optString(MALL_P_ID_KEY),
                    results = json.optJSONArray(RESULTS_KEY).toList { Value.createFromJSONObject(it) }
                )
            }.getOrDefault(null)
        }
    }

    /**
     * A mall keyed by accountNo, with the same results layout and parsing path as Product.
     */
    @Parcelize
    data class Mall(val accountNo: String, val results: List<Value>) : Parcelable {

        companion object : JsonObjectCreator<Mall> {

            const val ACCOUNT_NO_KEY = "accountNo"
            const val RESULTS_KEY = "results"

            @JvmStatic
            override fun createFromJSONObject(json: JSONObject?): Mall? = kotlin.runCatching {
                if (json == null) {
                    return null
                }
                Mall(
                    accountNo = json.optString(ACCOUNT_NO_KEY),
                    results = json.optJSONArray(RESULTS_KEY).toList { Value.createFromJSONObject(it) }
                )
            }.getOrDefault(null)
        }
    }

    /**
     * The leaf of the tree: four strings read directly with optString, with no nested arrays.
     */
    @Parcelize
    data class Value(val type: String, val format: String, val value: String, val formatted: String) : Parcelable {

        companion object: JsonObjectCreator<Value> {

            const val TYPE_KEY = "type"
            const val FORMAT_KEY = "format"
            const val VALUE_KEY = "value"
            const val FORMATTED_KEY = "formatted"

            @JvmStatic
            override fun createFromJSONObject(json: JSONObject?): Value? = kotlin.runCatching {
                if (json == null) {
                    return null
                }
                Value(
                    type = json.optString(TYPE_KEY),
                    format = json.optString(FORMAT_KEY),
                    value = json.optString(VALUE_KEY),
                    formatted = json.optString(FORMATTED_KEY)
                )
            }.getOrDefault(null)
        }
    }
}
