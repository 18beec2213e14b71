/*
 * Names the nesting states a JSON stream can be in.
 */
package net.daum.mf.common.data.json.impl;

public enum JsonScope
{
	EMPTY_ARRAY, NONEMPTY_ARRAY, EMPTY_OBJECT, DANGLING_NAME, NONEMPTY_OBJECT, EMPTY_DOCUMENT, NONEMPTY_DOCUMENT, CLOSED;
}
