package unnamed;

/**
 * 요청 정보의 이름 값을 현재 메시지의 하위 메시지 빌더에 설정한 뒤, 수정된 메시지를 다시 저장한다.
 */
public final class RequestConfigurer2 implements ConfigAction {
    public final AdRequest4 request;

    public RequestConfigurer2(AdRequest4 request) {
        this.request = request;
    }

    @Override
    public final void configure(EventRecordBuilder recordBuilder) {
        // Both window and user are turned into builders. The edited user is set back into the
        // window, then the window is stored.
        AdCallMessageBuilder builder = (AdCallMessageBuilder) recordBuilder.getWindow().toBuilder();
        MessageEditor userBuilder = (MessageEditor) recordBuilder.getWindow().getUser().toBuilder();
        userBuilder.setName(request.content.info.name);
        builder.setUser(userBuilder);
        recordBuilder.setWindow(builder);
    }
}
