/*
 * Stand-in for the CICS ECI resource adapter's connection spec, written for this project's
 * callers. It holds nothing: the stand-in connection needs no user or password of its own.
 */
package com.ibm.connector2.cics;

import javax.resource.cci.ConnectionSpec;

public class ECIConnectionSpec implements ConnectionSpec {
}
