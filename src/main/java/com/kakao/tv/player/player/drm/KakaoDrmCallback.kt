/*
 * Supplies DRM license and provisioning responses to ExoPlayer by sending HTTP POSTs through one
 * shared helper. Key requests carry a form-encoded token, provider and base64 key request.
 * Provisioning requests append the signed request to the platform's default URL. The helper reads
 * the whole response, tries to parse it as JSON and base64-decode its "payload" field, and falls
 * back to the raw bytes if that fails.
 */
package com.kakao.tv.player.player.drm

import android.net.Uri
import android.util.Base64
import com.google.android.exoplayer2.drm.ExoMediaDrm.KeyRequest
import com.google.android.exoplayer2.drm.ExoMediaDrm.ProvisionRequest
import com.google.android.exoplayer2.drm.MediaDrmCallback
import com.google.android.exoplayer2.upstream.DataSourceInputStream
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.util.Util
import com.kakao.tv.common.model.DrmInfo
import com.kakao.tv.player.network.request.http.UserAgent
import org.json.JSONObject
import java.util.UUID

internal class KakaoDrmCallback(private val drmInfo: DrmInfo): MediaDrmCallback {
    companion object {
        private fun execute(
            dataSourceFactory: HttpDataSource.Factory,
            url: String,
            requestData: ByteArray?,
            requestProperties: Map<String, String>? = null
        ): ByteArray {
            val dataSource = dataSourceFactory.createDataSource()
            requestProperties?.forEach {
                dataSource.setRequestProperty(it.key, it.value)
            }

            // Position 0 and length -1 (unset) read the response to its end, and gzip responses
            // are allowed.
            val dataSpec =
                DataSpec(Uri.parse(url), DataSpec.HTTP_METHOD_POST, requestData, 0, 0, -1, null, DataSpec.FLAG_ALLOW_GZIP)

            var decodeByteArray = DataSourceInputStream(dataSource, dataSpec).use {
                Util.toByteArray(it)
            }
            // Kotlin's String(ByteArray) decodes the bytes as UTF-8.
            val decodeByteString = String(decodeByteArray)
            // A body that is not JSON, or that lacks a "payload" string, throws here; the
            // exception is only logged and the undecoded response bytes are returned.
            try {
                val jsonObject = JSONObject(decodeByteString)
                val base64EncodedString = jsonObject.getString("payload")
                decodeByteArray = Base64.decode(base64EncodedString, Base64.NO_WRAP)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return decodeByteArray
        }
    }

    private val dataSourceFactory = DefaultHttpDataSource.Factory().setUserAgent(UserAgent.data)

    private val licenseUrl: String
        get() = drmInfo.licenseUrl ?: "https://drm-license.example/v1/license"

    override fun executeKeyRequest(uuid: UUID, request: KeyRequest): ByteArray {
        val requestProperty = mapOf("Content-Type" to "application/x-www-form-urlencoded")
        // NO_WRAP keeps the base64 on one line, and Uri.encode then escapes its '+', '/' and '='
        // so they survive form decoding.
        val drmScheme = Base64.encodeToString(request.data, Base64.NO_WRAP)
        val data = "token=${drmInfo.token}&provider=${drmInfo.provider}&payload=${Uri.encode(drmScheme)}".toByteArray()

        return execute(
            dataSourceFactory = dataSourceFactory,
            url = licenseUrl,
            requestData = data,
            requestProperties = requestProperty
        )
    }

    override fun executeProvisionRequest(uuid: UUID, request: ProvisionRequest): ByteArray {
        val mergedDefaultUrl = request.defaultUrl + "&signedRequest=" + Util.fromUtf8Bytes(request.data)
        return execute(
            dataSourceFactory = dataSourceFactory,
            url = mergedDefaultUrl,
            requestData = null
        )

    }
}
