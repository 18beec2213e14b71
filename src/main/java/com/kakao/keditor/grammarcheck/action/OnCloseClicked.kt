package com.kakao.keditor.grammarcheck.action

/**
 * 맞춤법 체커 닫기 버튼 클릭 시 발생
 */
internal object OnCloseClicked : Action
