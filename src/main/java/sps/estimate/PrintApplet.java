/*
 * When the applet starts, it requests a pegging schedule from a fixed server endpoint, reads the
 * whole reply as text, unmarshals it with JAXB into a generatePeggingSchedule and passes a filled
 * PeggingSchedulePrint to a new PrintDoc. Each failure is printed, and failing to get either
 * stream ends init early.
 */
package sps.estimate;

import java.applet.Applet;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;

public class PrintApplet extends Applet {
 
	  String servletURL;
	 
	  public void init() {
	 
		  String parameters="fillDataParams";
		  
	    URL url = null;
		try {
			url = new URL("http://localhost:9090/SPS/estimate/web/pegSchedule!updateDetailEstimationItembyitem");
		} catch (MalformedURLException e1) {
			e1.printStackTrace();
		}
		HttpURLConnection urlc = null;
		try {
			urlc = (HttpURLConnection)url.openConnection();
		} catch (IOException e3) {
			e3.printStackTrace();
		}
	    	// Output is enabled because a fixed parameter string is sent as the request body.
	    	urlc.setDoOutput(true);
	    	urlc.setDoInput(true);
		try {
			urlc.setRequestMethod("GET");
		} catch (ProtocolException e1) {
			e1.printStackTrace();
		}
		
	    OutputStream os=null;
	    try {
			os = urlc.getOutputStream();
		} catch (IOException e2) {
			e2.printStackTrace();
			return;
		}
	    
	    try {
			// The body is encoded with the platform default charset.
			os.write(parameters.getBytes());
			os.close();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
	   
	    InputStream lInputStream = null;
		try {
			lInputStream = urlc.getInputStream();
		} catch (IOException e1) {
			e1.printStackTrace();
			return;
		}
	    int numBytesRead = 0;
	    byte[] tempBytes = new byte[100];
	    ByteArrayOutputStream baos = new ByteArrayOutputStream();
	    try
	    {
	       // Copies the reply 100 bytes at a time until read returns -1 at end of stream; a read
	       // error keeps whatever bytes arrived.
	       while ( (numBytesRead = lInputStream.read(tempBytes, 0, tempBytes.length)) != -1)
	       { 
	          baos.write(tempBytes, 0, numBytesRead);
	       }
	       lInputStream.close();
	     }
	     catch (IOException e)
	     { 
	       System.err.print(e.getMessage());
	     }
	 
	     byte[] lResponseBytes = baos.toByteArray();
	     // Decoded with the platform default charset, so a reply in another encoding may alter
	     // non-ASCII text.
	     String s = new String(lResponseBytes);
	     generatePeggingSchedule gps=new generatePeggingSchedule();
	     
	     JAXBContext context = null; 
	  	  try { 
	  	    // The throwaway instance only supplies the class; unmarshal replaces it.
	  	    context = JAXBContext.newInstance(gps.getClass() ); 
	  	  } catch (JAXBException jbe) { 
	  	    System.err.print(jbe.getMessage()); 
	  	  } 
	  	 
	  	  Unmarshaller um = null; 
	  	  try { 
	  	    um = context.createUnmarshaller();
	  	  } catch (JAXBException jbe) { 
	  	    System.err.print(jbe.getMessage());
	  	  } 
	  	 
	  	  try { 
	  	    // parse without DTDs or external entities
	  	    XMLInputFactory xif = XMLInputFactory.newFactory();
	  	    xif.setProperty(XMLInputFactory.SUPPORT_DTD, false);
	  	    xif.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
	  	    gps = (generatePeggingSchedule) um.unmarshal( xif.createXMLStreamReader( new StringReader( s ) ) ); 
	  	    // Printing starts only when unmarshal succeeds; a parse or binding error just prints
	  	    // its message.
	  	    PeggingSchedulePrint page = new PeggingSchedulePrint();
	  	    page.fillData(gps);
	  	    new PrintDoc(page);
	  	  } catch (JAXBException | XMLStreamException jbe) { 
	  	    System.err.print(jbe.getMessage());
	  	  } 
	    
	  }
	
}
