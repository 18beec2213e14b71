/*
 * On each session update, calls the static sync accessor on the captured controller, but only
 * while that controller's k field is false.
 */
package unnamed;

public final class EmoticonSessionListener implements SessionUpdateListener {
    public final com.kakao.emoticon.controller.b $controller;

    public EmoticonSessionListener(com.kakao.emoticon.controller.b controller) {
        this.$controller = controller;
    }

    @Override
    public final void onSessionUpdated() {
        com.kakao.emoticon.controller.b controller = this.$controller;
        if (!controller.k) {
            com.kakao.emoticon.controller.b._access$syncEmoticons(controller);
        }
    }
}
