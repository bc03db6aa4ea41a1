package model;

/**
 * One row of the blacklist: a phone number and its blocking mode.
 */
public class BlackNumberEntry {

	private String number;

	private String mode;

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}
}
