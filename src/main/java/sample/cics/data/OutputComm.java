package sample.cics.data;

import com.ibm.etools.marshall.RecordBytes;
import com.ibm.etools.marshall.util.ConversionUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.resource.cci.Record;
import javax.resource.cci.Streamable;

public class OutputComm implements Record, Streamable, RecordBytes {
	private static final long serialVersionUID = 1428710748035903326L;
	
	private byte[] buffer_ = null;
	
	public OutputComm() {
      super();
    }
    
	public int getSize() {
		if (buffer_ != null) {
			return buffer_.length;
		}
		return 0 ;
	}
	
	public byte[] getBytes() {
		return buffer_;
	}
	
	public void setBytes( byte[] bytes ) {
		// Null or empty input is ignored, keeping the previous buffer instead of clearing it.
		if (bytes == null || bytes.length == 0) {
			return;
		}
		buffer_ = bytes;	
	}

	public void read(InputStream inputStream) throws IOException {
		buffer_ = CustomerRecord.readAll(inputStream);
	}

	public void write(OutputStream outputStream) throws IOException {
		// A record that has never been filled writes nothing.
		if (buffer_ != null) {
			outputStream.write(buffer_);
		}
	}

	/**
	 * Identity-based, so two records holding equal bytes are not equal.
	 */
	public int hashCode() {
		return super.hashCode();
	}
	
	public boolean equals(Object object) {
		return super.equals(object);
	}
		
	public Object clone() throws CloneNotSupportedException{
		return super.clone();
	}
	/**
	 * Returns the buffer as a RegCust if it matches, otherwise null.
	 */	  
	  public RegCust getRegCust() {
    	// Each getter tests the same buffer against its own layout, so callers try RegCust,
    	// PrefCust and BadCust in turn to find which one the reply holds.
    	RegCust regCust = new RegCust();
    	if (regCust.match(this.buffer_)) {
    		regCust.populate(this.buffer_);
    		return regCust;
    	}
    	return null;
	  }
	  
	/**
	 * Replaces the buffer with the bytes of the given RegCust, if not null.
	 */	  
	  public void setRegCust(final RegCust regCust) {
	    // A null argument leaves the buffer as it was.
	    if (regCust != null) 
     		buffer_ = regCust.getBytes();	}
	  
	/**
	 * Returns the buffer as a PrefCust if it matches, otherwise null.
	 */	  
	  public PrefCust getPrefCust() {
    	PrefCust prefCust = new PrefCust();
    	if (prefCust.match(this.buffer_)) {
    		prefCust.populate(this.buffer_);
    		return prefCust;
    	}
    	return null;
	  }
	  
	/**
	 * Replaces the buffer with the bytes of the given PrefCust, if not null.
	 */	  
	  public void setPrefCust(final PrefCust prefCust) {
	    if (prefCust != null) 
     		buffer_ = prefCust.getBytes();	}
	  
	/**
	 * Returns the buffer as a BadCust if it matches, otherwise null.
	 */	  
	  public BadCust getBadCust() {
    	BadCust badCust = new BadCust();
    	if (badCust.match(this.buffer_)) {
    		badCust.populate(this.buffer_);
    		return badCust;
    	}
    	return null;
	  }
	  
	/**
	 * Replaces the buffer with the bytes of the given BadCust, if not null.
	 */	  
	  public void setBadCust(final BadCust badCust) {
	    if (badCust != null) 
     		buffer_ = badCust.getBytes();	}
		
	/**
	 * Ignored; the record name and description are always the class name.
	 */
	public void setRecordShortDescription(String str) {
		
	}

	public String getRecordShortDescription() {
		return this.getClass().getName();
	}

	public void setRecordName(String str) {
	}

	public String getRecordName() {
		return this.getClass().getName();
	}

	public String toString() {
		   StringBuffer sb = new StringBuffer();
		   sb.append(super.toString());
		   sb.append("\n");
		   ConversionUtils.dumpBytes(sb,this.buffer_);
		   return sb.toString();
	}	
}
