package net.daum.android.cafe.startup

import android.content.Context
import com.kakao.emoticon.KakaoEmoticon
import net.daum.android.cafe.feature.login.CafeLoginInitializer
import unnamed.EmoticonAdapter
import androidx.startup.Initializer

/**
* 이모티콘 초기화
*/
class KakaoEmoticonInitializer : Initializer<Unit> {

   override fun create(context: Context) {
      KakaoEmoticon.init(EmoticonAdapter(context))
   }

   /**
    * Listing CafeLoginInitializer makes login setup complete before the emoticon SDK is
    * initialized.
    */
   override fun dependencies(): List<Class<out Initializer<*>>> = listOf(
      CafeLoginInitializer::class.java
      )
}
