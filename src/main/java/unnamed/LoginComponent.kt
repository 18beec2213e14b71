/*
 * Exposes a login repository and a login bridge to its users.
 */
package unnamed

import net.daum.android.cafe.feature.login.domain.repository.LoginRepository

interface LoginComponent {

    val loginRepository: LoginRepository

    val loginFeature: LoginBridge
}
