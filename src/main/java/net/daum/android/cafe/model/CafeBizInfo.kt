/*
 * Immutable Serializable record of eleven non-null strings for business registration and contact
 * details; as a data class it compares by value.
 */
package net.daum.android.cafe.model

import java.io.Serializable

data class CafeBizInfo
constructor(
    val addr: String,
    val bizname: String,
    val bizregno: String,
    val email: String,
    val grpid: String,
    val morddealerregyn: String,
    val mordregno: String,
    val provisionurl: String,
    val repname: String,
    val tel: String,
    val userid: String
) : Serializable
