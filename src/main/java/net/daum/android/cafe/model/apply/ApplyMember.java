package net.daum.android.cafe.model.apply;

import java.io.Serializable;

/**
 * The applicant of an application result. Nothing reads its content, so it holds no fields.
 */
public class ApplyMember implements Serializable {
}
