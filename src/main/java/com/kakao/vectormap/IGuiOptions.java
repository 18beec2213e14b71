/*
 * Declares no members, so it serves only as a type tag.
 */
package com.kakao.vectormap;

public interface IGuiOptions {
}
