/*
 * Sets up KakaoEmoticon with a new CafeEmoticonAdapter at startup. CafeLoginInitializer is listed
 * in dependencies, so androidx.startup runs it first and login setup is done before the emoticon
 * library starts.
 */
package net.daum.android.cafe.startup

import android.content.Context
import com.kakao.emoticon.KakaoEmoticon
import net.daum.android.cafe.feature.login.CafeLoginInitializer
import net.daum.android.cafe.external.emoticon.CafeEmoticonAdapter
import androidx.startup.Initializer

/**
* 이모티콘 초기화
*/
class KakaoEmoticonInitializer : Initializer<Unit> {

   override fun create(context: Context) {
      KakaoEmoticon.init(CafeEmoticonAdapter())
   }

   override fun dependencies(): List<Class<out Initializer<*>>> = listOf(
      CafeLoginInitializer::class.java
      )
}
