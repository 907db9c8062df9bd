package sample.cics;

import javax.resource.ResourceException;

import sample.cics.data.InputComm;
import sample.cics.data.OutputComm;

public class CustomerInfoMOImpl implements sample.cics.CustomerInfoMO {
	
  public CustomerInfoMOImpl() throws ResourceException {
	   super();
	   this.initializeBinding();
	}

	private javax.resource.cci.ConnectionFactory connectionFactory;

	private javax.resource.cci.Connection connection;

	private javax.resource.cci.ConnectionSpec connectionSpec;

	/**
	 * interactionSpec set by the client. When null, a default ECIInteractionSpec
	 * is built on each invocation.
	 */
	private javax.resource.cci.InteractionSpec interactionSpec;

	/**
	 * interactionSpec we have actually invoked.
	 */
	private javax.resource.cci.InteractionSpec invokedInteractionSpec;

	private javax.resource.cci.ConnectionSpec typeLevelConnectionSpec;

	public OutputComm getCustomerInfo(InputComm input) throws ResourceException {
		javax.resource.cci.ConnectionSpec localConnectionSpec = getConnectionSpec();
		javax.resource.cci.InteractionSpec localInteractionSpec = interactionSpec;
		try {
			// A spec given through setConnectionSpec takes precedence over the default built in
			// initializeBinding.
			if (localConnectionSpec == null) {
				localConnectionSpec = getTypeLevelConnectionSpec();
				//If no connectionSpec override, use the default one.
		}
			// A new default spec is built on each call and never stored back into interactionSpec.
			if (localInteractionSpec == null) {
				localInteractionSpec = new com.ibm.connector2.cics.ECIInteractionSpec();
				((com.ibm.connector2.cics.ECIInteractionSpec) localInteractionSpec).setFunctionName("TADERC25");
				//If no interactionSpec override, construct the default one.
			}
		} catch (Exception e) {
			// Only the message is carried over; the original exception is not chained as a cause.
			throw new ResourceException(e.getMessage());
		}
		OutputComm output = new OutputComm();
		invoke(localConnectionSpec, localInteractionSpec, input, output);
		return output;
	}

	/**
	 * Executes the interaction, opening and closing a connection from the factory
	 * when none is set. Refers to run-time metadata to determine if the RA supports
	 * a separate output record.
	 */
	protected void invoke(
		javax.resource.cci.ConnectionSpec localConnectionSpec,
		javax.resource.cci.InteractionSpec localInteractionSpec,
		javax.resource.cci.Record input,
		javax.resource.cci.Record output)
		throws javax.resource.ResourceException {
		javax.resource.cci.Connection localConnection = getConnection();
		javax.resource.cci.ConnectionFactory localFactory = getConnectionFactory();
		boolean didOpenConnection = false;
		// A connection opened here is closed again after the call; a connection set from outside
		// is left open for the caller to manage.
		if (localConnection == null && localFactory != null) {
			didOpenConnection = true;
			if (localConnectionSpec != null) {
				localConnection = localFactory.getConnection(localConnectionSpec);
			} else {
				localConnection = localFactory.getConnection();
			}
		}
		// With neither a set connection nor a factory, nothing is executed and the output record
		// is left empty without any error.
		if (localConnection != null) {
			javax.resource.cci.Interaction interaction = null;
			try {
				interaction = localConnection.createInteraction();
				// Defaults to the two-record execute when there is no factory or the factory
				// reports no metadata.
				boolean supportsOutputRecord = true;
				if (localFactory != null) {
					javax.resource.cci.ResourceAdapterMetaData raMD = localFactory.getMetaData();
					if (raMD != null)
						supportsOutputRecord =
							raMD.supportsExecuteWithInputAndOutputRecord();
				}
				if (supportsOutputRecord) {
					interaction.execute(localInteractionSpec, input, output);
				} else {
					// When the adapter cannot fill a caller-supplied record, the bytes of the
					// record it returns are streamed into output.
					java.io.ByteArrayOutputStream reply = new java.io.ByteArrayOutputStream();
					((javax.resource.cci.Streamable) interaction.execute(localInteractionSpec, input)).write(reply);
					((javax.resource.cci.Streamable) output).read(new java.io.ByteArrayInputStream(reply.toByteArray()));
				}
			} catch (java.io.IOException e) {
				throw new ResourceException(e.getMessage());
			} finally {
				try {
					if (interaction != null) {
						interaction.close();
					}
				} finally {
					if (didOpenConnection) {
						localConnection.close();
					}
					// Recorded even when the call fails, so getInteractionSpec reports the spec
					// last attempted.
					invokedInteractionSpec = localInteractionSpec;
				}
			}
		}
	}

	/**
	 * Returns the connection factory for the invoking interface.
	 */
	public javax.resource.cci.ConnectionFactory getConnectionFactory() {
		return connectionFactory;
	}

	public void setConnectionFactory(
		javax.resource.cci.ConnectionFactory newConnectionFactory) {
		connectionFactory = newConnectionFactory;
		// Clears the set connection so the next invocation opens one from the new factory.
		connection = null;
		//remove any existing connection (force getConnection on next invocation)
	}

	/**
	 * Returns the connection used for the invoking interface.
	 */
	public javax.resource.cci.Connection getConnection() {
		return connection;
	}

	/**
	 * Set the connection used for the invoking interface.
	 */
	public void setConnection(javax.resource.cci.Connection newConnection) {
		connection = newConnection;
	}

	public javax.resource.cci.ConnectionSpec getConnectionSpec() {
		return connectionSpec;
	}

	public void setConnectionSpec(
		javax.resource.cci.ConnectionSpec newConnectionSpec) {
		connectionSpec = newConnectionSpec;
	}

	/**
	 * Returns the interactionSpec used on the last invocation if there was one,
	 * otherwise the interactionSpec that was set (if any).
	 */
	public javax.resource.cci.InteractionSpec getInteractionSpec() {
		return invokedInteractionSpec != null ? invokedInteractionSpec : interactionSpec;
	}

	/**
	 * Sets the interactionSpec used for invocations. When null, a default
	 * interactionSpec is built on invocation.
	 */
	public void setInteractionSpec(javax.resource.cci.InteractionSpec newInteractionSpec) {
		interactionSpec = newInteractionSpec;
	}

	/**
	 * Gets the connectionSpec built from type-level information in
	 * <code>initializeBinding</code>.
	 */
	private javax.resource.cci.ConnectionSpec getTypeLevelConnectionSpec() {
		return typeLevelConnectionSpec;
	}

	/**
	 * Called from the constructor, so every instance starts with a factory and a default
	 * ECIConnectionSpec.
	 */
	protected void initializeBinding() throws ResourceException {
		com.ibm.connector2.cics.ECIManagedConnectionFactory mcf = new com.ibm.connector2.cics.ECIManagedConnectionFactory(); 
		try {
			mcf.setConnectionURL("connectionurl"); 
			mcf.setPassword("password");
			mcf.setServerName("servername");
			mcf.setUserName("username"); 
		} catch (Exception e) {
			throw new ResourceException(e.getMessage());
		}
		setConnectionFactory((javax.resource.cci.ConnectionFactory) mcf.createConnectionFactory());
		typeLevelConnectionSpec = new com.ibm.connector2.cics.ECIConnectionSpec();
	}
}
