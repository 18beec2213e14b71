/*
 * Serializable holder for css and js version strings, with no accessors of its own.
 */
package net.daum.android.cafe.model;

import java.io.Serializable;

public class Resource implements Serializable {
    private String cssVer;
    private String jsVer;
}
