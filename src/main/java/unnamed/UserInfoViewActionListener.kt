package unnamed

/**
 * Listener of the member detail info panel (ProfileViewDetailUserInfo): its close button asks the
 * profile header to fold the panel.
 */
interface UserInfoViewActionListener {
    fun onRequestCloseInfoView()
}
