/*
 * Writes one multipart request body part by part onto an open POST stream, and lets another thread
 * take the connection only after the body is closed. The add and finish calls need
 * connectForMultipart first, because they write to the stream it opens. The finished flag, guarded
 * by this object's monitor, is the only state the writing and reading threads share.
 */
package com.rensalia.ServerCommunication;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * multipart/form-data upload over HttpURLConnection: connectForMultipart opens the POST, the
 * add*Part calls write the parts, finishMultipart writes the closing boundary. getConn hands the
 * connection to the thread that reads the reply; it waits until finishMultipart has completed the
 * request body, so that thread may be started before the body is finished.
 */
public class HttpClient {

    private static final String LINE_END = "\r\n";
    private static final String TWO_HYPHENS = "--";

    private final String url;
    private final String token;
    /**
     * Varies with the creation time in milliseconds; its text must not appear inside any part's
     * content, or the server would split the body there.
     */
    private final String boundary = "----Boundary" + System.currentTimeMillis();
    private HttpURLConnection conn;
    private OutputStream os;
    private boolean finished;

    public HttpClient(String url, String token) {
        this.url = url;
        this.token = token;
    }

    public void connectForMultipart() throws IOException {
        conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setRequestMethod("POST");
        conn.setDoInput(true);
        conn.setDoOutput(true);
        conn.setUseCaches(false);
        conn.setRequestProperty("Connection", "Keep-Alive");
        conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        // A null token sends the request with no Authorization header.
        if (token != null)
            conn.setRequestProperty("Authorization", token);
        conn.connect();
        os = conn.getOutputStream();
    }

    public void addFormPart(String paramName, String value) throws IOException {
        // Each part is a dashed boundary line, its headers, a blank line, the content, then a line
        // break before the next boundary.
        os.write((TWO_HYPHENS + boundary + LINE_END).getBytes("UTF-8"));
        os.write(("Content-Disposition: form-data; name=\"" + paramName + "\"" + LINE_END).getBytes("UTF-8"));
        os.write(("Content-Type: text/plain; charset=UTF-8" + LINE_END).getBytes("UTF-8"));
        os.write(LINE_END.getBytes("UTF-8"));
        os.write(value.getBytes("UTF-8"));
        os.write(LINE_END.getBytes("UTF-8"));
    }

    public void addFilePart(String paramName, String fileName, byte[] data) throws IOException {
        os.write((TWO_HYPHENS + boundary + LINE_END).getBytes("UTF-8"));
        // fileName goes into the header exactly as given, inside quotes.
        os.write(("Content-Disposition: form-data; name=\"" + paramName + "\"; filename=\"" + fileName + "\"" + LINE_END).getBytes("UTF-8"));
        os.write(("Content-Type: application/octet-stream" + LINE_END).getBytes("UTF-8"));
        os.write(("Content-Transfer-Encoding: binary" + LINE_END).getBytes("UTF-8"));
        os.write(LINE_END.getBytes("UTF-8"));
        os.write(data);
        os.write(LINE_END.getBytes("UTF-8"));
    }

    public void finishMultipart() throws IOException {
        try {
            // The closing boundary carries two trailing hyphens to mark the end of the body;
            // closing the stream then completes the request.
            os.write((TWO_HYPHENS + boundary + TWO_HYPHENS + LINE_END).getBytes("UTF-8"));
            os.flush();
            os.close();
        } finally {
            synchronized (this) {
                finished = true;
                notifyAll();
            }
        }
    }

    /** The upload connection, once the request body is complete. */
    public synchronized HttpURLConnection getConn() {
        // The loop guards against wakeups that come before finished is set; an interrupt ends the
        // wait early and restores the interrupt flag, so the connection can be returned before the
        // body is complete.
        while (!finished) {
            try {
                wait();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        return conn;
    }
}
