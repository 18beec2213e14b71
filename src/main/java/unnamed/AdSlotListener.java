package unnamed;

// 광고 게재 위치 리스너 구현 클래스
public final class AdSlotListener implements EventListener {
    // final 필드 목록
    public final String slotId;      // 광고 슬롯 ID
    public final ServiceBundle host; // 서비스 번들 호스트

    // 기본 생성자
    public AdSlotListener(ServiceBundle host, String slotId) {
        this.slotId = slotId;
        this.host = host;
    }

    // 이벤트 발생 시 호출되는 메서드
    @Override
    public final void onEvent(Event event) {
        AdUnitType adUnitType = AdUnitTypes.syncSlotUpdates; // 동기화 여부 설정 키
        boolean shouldExecute = ((Boolean)SettingsProvider.getInstance().get(adUnitType)).booleanValue(); // 실행 여부

        if (shouldExecute) { // 원자적 코드 실행
            synchronized (this) {
                if (event.active) {
                    ServiceBundle serviceBundle = this.host;
                    if (serviceBundle.entry != null) {
                        // 광고 데이터 맵에 slotId와 true 값 추가
                        serviceBundle.slotStates.put(this.slotId, Boolean.TRUE);
                        AdViewEntry adViewEntry = serviceBundle.entry;
                        if (adViewEntry == null) {
                            return;
                        }
                        serviceBundle.update(adViewEntry.getView(), this.host.entry.getConfig(), this.host.entry.getState(), true);
                    }
                }
            }
        } else {
            if (event.active) {
                ServiceBundle serviceBundle = this.host;
                if (serviceBundle.entry != null) {
                    // 광고 데이터 맵에 slotId와 true 값 추가
                    serviceBundle.slotStates.put(this.slotId, Boolean.TRUE);
                    AdViewEntry adViewEntry = serviceBundle.entry;
                    if (adViewEntry != null) {
                        serviceBundle.update(adViewEntry.getView(), adViewEntry.getConfig(), adViewEntry.getState(), true);
                    }
                }
            }
        }
    }
}
