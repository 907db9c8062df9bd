/*
 * Stand-in for the marshalling runtime's record interface, written for this project's callers:
 * only the members that the records implement.
 */
package com.ibm.etools.marshall;

/**
 * A record that is held as one buffer of bytes.
 */
public interface RecordBytes {
	public byte[] getBytes();

	public void setBytes(byte[] bytes);

	public int getSize();
}
