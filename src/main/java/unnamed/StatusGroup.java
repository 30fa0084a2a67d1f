/*
 * Pairs a status code with its item list; toString describes only the code.
 */
package unnamed;

import java.util.ArrayList;

public final class StatusGroup {
	public final int code;
	public final ArrayList items;

	public StatusGroup(int code, ArrayList items) {
		this.code = code;
		this.items = items;
	}

	@Override
	public String toString() {
		return StatusCodes.describe(this.code);
	}
}
