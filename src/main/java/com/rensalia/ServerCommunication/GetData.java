/*
 * Sends an HTTP GET to the given URI and returns the response body as raw text. It returns null
 * when the response has no entity or an IOException occurs. Each call builds its own client and
 * shuts it down.
 */
package com.rensalia.ServerCommunication;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class GetData {
 
    /*
     * Call a server with a URL and return the result(without parse it).
     * return String
     * */
    public String queryServer(String encodedURI){
 	   
 	   // A fresh client is made on every call, and its connection manager is shut down in the
 	   // finally, so no connection is reused across calls.
 	   HttpClient httpClient = new DefaultHttpClient();
 	   HttpGet httpget = new HttpGet(encodedURI);
 	   String responce = null;
 	   
 	   try {
 		   HttpResponse response = httpClient.execute(httpget);
 		   HttpEntity resEntity = response.getEntity();
 		   if(resEntity!=null){    
 			   InputStream in = resEntity.getContent();
 			   try {
 			   InputStreamReader inr = new InputStreamReader(in);
 			   BufferedReader reader = new BufferedReader (inr, 8);
 			   StringBuilder sb = new StringBuilder();
 			   String line = null;
 			   // readLine drops each line terminator, so "\n" is appended back after every line; a
 			   // body "a\r\nb" comes out as "a\nb\n".
 			   while((line=reader.readLine())!=null){
 				   sb.append(line+"\n");
 			   }
 			   responce = sb.toString();
 			   } finally {
 			   in.close();
 			   }
 		   }
 		   } catch (IOException e) {
 			   // NOTE: there was Network error
 			   return responce;
 		   } finally {
 			   httpClient.getConnectionManager().shutdown();
 		   }
		return responce;
 	   
    }
}
