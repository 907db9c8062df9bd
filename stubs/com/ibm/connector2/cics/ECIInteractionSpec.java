/*
 * Stand-in for the CICS ECI resource adapter's interaction spec, written for this project's
 * callers: it names the program that an interaction runs.
 */
package com.ibm.connector2.cics;

import javax.resource.cci.InteractionSpec;

public class ECIInteractionSpec implements InteractionSpec {
	private static final long serialVersionUID = 1L;

	private String functionName;

	public String getFunctionName() {
		return functionName;
	}

	public void setFunctionName(String newFunctionName) {
		functionName = newFunctionName;
	}
}
