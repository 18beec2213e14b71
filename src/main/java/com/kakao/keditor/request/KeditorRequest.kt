package com.kakao.keditor.request

/**
 * A request that the editor's host or its plugins post to the editor to be handled.
 */
interface KeditorRequest
