/*
 * Opens a POST connection to the URL stored under "LINK" in the given map, sends the token as the
 * Authorization header, and returns the reply body as a UTF-8 string. A 401 or 403 reply posts a
 * logout event on the default EventBus. Any other status except 200 ends in an IOException.
 */
package com.rensalia.ServerCommunication;

import android.content.Context;

import com.rensalia.event.EventLogout;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class ServerLinkCommunication {

	private Context _context;
	
	//******************************************************
    //				    ServerCommunication
    //******************************************************
	//constructor
	public ServerLinkCommunication (Context context) { _context = context; }
		
	//******************************************************
    //				 		Post
	//******************************************************
	public String RequestDataIn_POST (java.util.Map <String, String> data, String Token) throws IOException{
		URL url;
		// A malformed "LINK" value is rethrown as IllegalArgumentException, so callers that catch
		// only IOException will not handle it.
		try {url = new URL(data.get("LINK"));} 
		catch (MalformedURLException e){throw new IllegalArgumentException("invalid url: " + data.get("LINK"));}
		
		//connection
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) url.openConnection();
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/json");
            conn.setRequestProperty("Authorization", Token);
            // Asks the server not to keep the socket alive; disconnect in the finally closes the
            // connection either way.
            conn.setRequestProperty("Connection", "close");
            
            //check the response code; unauthorized or forbidden triggers a logout
            final int responseCode = conn.getResponseCode();

            // Unauthorized and forbidden replies do not throw here. The logout event is posted and
            // execution falls through to reading the body.
            if(responseCode == HttpURLConnection.HTTP_UNAUTHORIZED || responseCode == HttpURLConnection.HTTP_FORBIDDEN){
                EventBus.getDefault().post(new EventLogout(true));
            }else if (responseCode != HttpURLConnection.HTTP_OK) {
				throw new IOException("Post failed with error code " + responseCode);
			}
			
            //read the response
			InputStream is = conn.getInputStream();
			StringBuffer sb = new StringBuffer();
            try {
                InputStreamReader reader = new InputStreamReader(is, "UTF-8");
                int ch;
                // The loop reads one char at a time and appends it in the update clause, so its
                // body is empty; it stops when read returns -1 at the end of the stream.
                for (ch = 0; (ch = reader.read()) != -1; sb.append((char) ch));
            } finally {
            	is.close();
            }
            return sb.toString();
        } finally {
            if(conn != null)
                conn.disconnect(); 
		}		
	}	
}
