package com.kakao.keditor.grammarcheck.action

/**
 * 일반적인 View Interaction의 액션
 */
internal sealed interface Action
