package com.rensalia.ServerCommunication;

import com.rensalia.event.EventLogout;

import org.greenrobot.eventbus.EventBus;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Plain HTTP POST helper used by the AsyncTasks. Every call sends the given Authorization value
 * unchanged and returns the reply body as text. As ServerLinkCommunication.RequestDataIn_POST, a 401 or
 * 403 posts EventLogout, and any status other than 200 (or a connection failure) ends in an IOException.
 */
public class PostData {

    public PostData() {
    }

    /** POST with no body. */
    public String post1(String link, String token) throws IOException {
        return post(link, null, token);
    }

    /** POST with no body; the caller reads the raw reply text. */
    public String post2(String link, String token) throws IOException {
        return post(link, null, token);
    }

    /** POST of a JSON body. */
    public String post_json1(String link, String json, String token) throws IOException {
        return post(link, json, token);
    }

    /** POST for the login calls; an empty json means no body. */
    public String post_json_login(String link, String json, String token) throws IOException {
        return post(link, json, token);
    }

    private String post(String link, String json, String token) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(link).openConnection();
        try {
            conn.setUseCaches(false);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/json");
            if (token != null)
                conn.setRequestProperty("Authorization", token);
            conn.setRequestProperty("Connection", "close");
            conn.setDoOutput(true);
            OutputStream os = conn.getOutputStream();
            try {
                if (json != null && json.length() > 0)
                    os.write(json.getBytes("UTF-8"));
            } finally {
                os.close();
            }
            int code = conn.getResponseCode();
            if (code == HttpURLConnection.HTTP_UNAUTHORIZED || code == HttpURLConnection.HTTP_FORBIDDEN)
                EventBus.getDefault().post(new EventLogout(true));
            if (code != HttpURLConnection.HTTP_OK)
                throw new IOException("Post failed with error code " + code);
            InputStream is = conn.getInputStream();
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int count;
                while ((count = is.read(buffer)) != -1)
                    out.write(buffer, 0, count);
                return out.toString("UTF-8");
            } finally {
                is.close();
            }
        } finally {
            conn.disconnect();
        }
    }
}
