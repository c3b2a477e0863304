package com.elneren.TraditionalRiddles;

/**
 * One riddle category as a list row: its name and description.
 */
public class Riddle {

	private String riddleTypeName;
	private String riddleTypeDescrption;

	public String getRiddleTypeName() {
		return riddleTypeName;
	}

	public void setRiddleTypeName(String riddleTypeName) {
		this.riddleTypeName = riddleTypeName;
	}

	public String getRiddleTypeDescrption() {
		return riddleTypeDescrption;
	}

	public void setRiddleTypeDescrption(String riddleTypeDescrption) {
		this.riddleTypeDescrption = riddleTypeDescrption;
	}
}
