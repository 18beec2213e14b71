/*
 * Serializable schedule category with an id, a name, a color string and a checked flag.
 */
package net.daum.android.cafe.model.schedule;

import java.io.Serializable;

public class ScheduleCategory implements Serializable {
	private int categoryId;
	private String name;
	private String color;
	/**
	 * Defaults to false, so a newly built category reads as unchecked until setChecked is called.
	 */
	private boolean isChecked = false;
	
	public int getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(int categoryId) {
		this.categoryId = categoryId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getColor() {
		return color;
	}

	public void setColor(String color) {
		this.color = color;
	}

	public boolean isChecked() {
		return isChecked;
	}

	public void setChecked(boolean isChecked) {
		this.isChecked = isChecked;
	}

}
