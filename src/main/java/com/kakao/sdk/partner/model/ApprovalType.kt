/*
 * Adds a project() factory to ApprovalType's companion that returns a new ProjectApprovalType.
 */
package com.kakao.sdk.partner.model

import com.kakao.sdk.common.model.ApprovalType

/**
 * 프로젝트용 approvalType
 */
public fun ApprovalType.Companion.project(): ApprovalType {
    return ProjectApprovalType()
}
