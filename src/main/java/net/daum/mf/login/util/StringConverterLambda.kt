/*
 * Supplies a Retrofit converter that reads a response body whole as a String.
 */
package net.daum.mf.login.util

import okhttp3.ResponseBody
import retrofit2.Converter

private val StringConverterLambda: () -> Converter<ResponseBody, String> = {
  Converter<ResponseBody, String> { body -> bodyToString(body) }
}

private fun bodyToString(body: ResponseBody): String {
  return body.string()
}
