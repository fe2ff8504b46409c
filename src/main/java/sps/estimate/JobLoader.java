package sps.estimate;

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
    public static String servletUrl = "";
    
    public PrintPage get(String rpName)
    {
    	PrintPage page=null;
		servletUrl += rpName;
        try
        {
            url = new URL(servletUrl);
            con = url.openConnection();
            con.setDoInput(true);
            con.setDoOutput(true);
            con.setUseCaches(false);
            con.setRequestProperty("Content-Type","application/octet-stream");
            ObjectInputStream obj = new ObjectInputStream(con.getInputStream());
            page = (PrintPage)obj.readObject();
            obj.close();
        }
        catch(Exception e)
        {
        	e.printStackTrace();
        }
        return page;
    }
}
