/*
 * Stand-in for the marshalling runtime's conversion helpers, written for this project's callers:
 * only dumpBytes, which the records' toString calls.
 */
package com.ibm.etools.marshall.util;

public class ConversionUtils {
	/**
	 * Appends the bytes in hex, two digits a byte; appends nothing for a null array.
	 */
	public static void dumpBytes(StringBuffer sb, byte[] bytes) {
		if (bytes == null) {
			return;
		}
		for (byte b : bytes) {
			sb.append(String.format("%02x", b & 0xff));
		}
	}
}
