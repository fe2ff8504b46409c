/*
 * Downloads one serialized PrintPage over a URL connection and deserializes it, admitting only
 * classes from this package, java.lang, java.math and ArrayList.
 */
package sps.estimate;

import java.io.InputStream;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.net.URL;
import java.net.URLConnection;

public class JobLoader {

	public JobLoader()
    {
		System.out.println("inside JobLoader Construct");
    }
    URL url;
    URLConnection con;
    /**
     * Shared base URL; get appends the page name to it unchanged, so any separator must already be
     * in one of them.
     */
    public static String servletUrl = "";
    
    public PrintPage get(String rpName)
    {
    	PrintPage page=null;
        try
        {
            url = new URL(servletUrl + rpName);
            con = url.openConnection();
            con.setDoInput(true);
            con.setDoOutput(true);
            con.setUseCaches(false);
            con.setRequestProperty("Content-Type","application/octet-stream");
            try (InputStream in = con.getInputStream(); ObjectInputStream obj = new ObjectInputStream(in))
            {
                // only the classes that a page is made of are read
                obj.setObjectInputFilter(ObjectInputFilter.Config.createFilter("sps.estimate.*;java.lang.*;java.math.*;java.util.ArrayList;!*"));
                page = (PrintPage)obj.readObject();
            }
        }
        catch(Exception e)
        {
        	e.printStackTrace();
        }
        // Null when the connection, the stream or the class filter fails; the exception is only
        // printed.
        return page;
    }
}
