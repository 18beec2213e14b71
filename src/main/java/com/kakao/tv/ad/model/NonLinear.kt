/*
 * Declares an empty NonLinear type with no state or behavior.
 */
package com.kakao.tv.ad.model

class NonLinear
