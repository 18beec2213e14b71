/*
 * Callback that receives two ResultValue objects together in one call.
 */
package com.naver.gfpsdk.internal;

import unnamed.ResultValue;

public interface ResultPairListener {

	void onResult(ResultValue result, ResultValue result2);
}
