/*
 * Shows a web page whose address comes from the launching intent's "downloadurl" extra and passes
 * any download the page starts to the system DownloadManager. onCreate sets up a WebView, a
 * progress dialog driven by load progress, and a download listener. The listener queues the file
 * into the public Downloads folder and registers a receiver. When that download completes, the
 * receiver resolves the file's local path and asks another app to open it as a PDF.
 */
package com.rensalia.pdf_download;

import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.rensalia.Agent.PathUtil;
import com.rensalia.R;

import java.net.URISyntaxException;

public class PdfDownloadActivity extends AppCompatActivity {
    private WebView webView;
    /**
     * Starts empty so loadUrl gets a string when there is no intent; a launching intent without
     * the extra sets it to null instead.
     */
    String downloadurl="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_download);
        getSupportActionBar().hide();

        Intent intent = getIntent();
        if (intent != null) {
            downloadurl = intent.getStringExtra("downloadurl");
        }

        webView = (WebView) findViewById(R.id.webView);

        // Not cancelable, so the user cannot dismiss it; only onProgressChanged below shows and
        // hides it.
        final ProgressDialog progressBar = new ProgressDialog(this);
        progressBar.setMessage("Loading Data...");
        progressBar.setCancelable(false);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.getSettings().setBuiltInZoomControls(true);
        // A plain WebViewClient keeps link navigation inside this WebView rather than handing it
        // to a browser.
        webView.setWebViewClient(new WebViewClient());

        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                request.setMimeType(mimeType);
                // The page's cookies for this URL and the WebView's user agent are copied onto the
                // request, so the download manager fetches the file in the same session the page
                // used.
                String cookies = CookieManager.getInstance().getCookie(url);
                request.addRequestHeader("cookie", cookies);
                request.addRequestHeader("User-Agent", userAgent);
                request.setDescription("Downloading PDF");
                // The notification title is guessed from the URL, Content-Disposition and MIME
                // type, but the file on disk always gets the fixed name set three lines below.
                request.setTitle(URLUtil.guessFileName(url, contentDisposition, mimeType));
                request.allowScanningByMediaScanner();
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "oicl.pdf");
                DownloadManager dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                // The receiver captures the id from enqueue to pick this download's completion
                // broadcast out of all others.
                final long downloadID = dm.enqueue(request);

                // Opens the downloaded PDF once the download manager reports completion
                BroadcastReceiver receiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {

                        // Defaults to downloadID when the broadcast carries no id extra, so such a
                        // broadcast is treated as belonging to this download.
                        long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, downloadID);
                        if (id == downloadID)
                        {
                            try {
                                DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                                Uri uri = dm.getUriForDownloadedFile(id);
                                // The content URI from the download manager is turned into a path
                                // string by PathUtil.getPath; its URISyntaxException is caught by
                                // the outer try.
                                String path = PathUtil.getPath(context, uri);

                                Intent openfile = new Intent(Intent.ACTION_VIEW);
                                openfile.setDataAndType(Uri.parse(path),"application/pdf");
                                // NEW_TASK lets the viewer start from the receiver's context, and
                                // the read grant lets the viewer open the file.
                                openfile.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                openfile.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                try {
                                    startActivity(openfile);
                                } catch (ActivityNotFoundException e) {
                                    Toast.makeText(context,""+e.getMessage(), Toast.LENGTH_SHORT).show();

                                }
                            } catch (ActivityNotFoundException ex) {
                                Toast.makeText(context,"No PDF viewer app installed", Toast.LENGTH_SHORT).show();
                            } catch (URISyntaxException e) {
                                e.printStackTrace();
                            }

                        }
                    }
                };

                // A new receiver is registered for each download started; it hears every
                // DownloadManager completion broadcast and relies on the id check above to react
                // only to its own.
                registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

            }
        });

        webView.setWebChromeClient(new WebChromeClient() {

            public void onProgressChanged(WebView view, int progress) {

                // The dialog is shown on every update below 100 and dismissed at exactly 100; for
                // example, updates of 10, 70 and 100 show it twice and then hide it.
                if(progress < 100) {
                    progressBar.show();
                }
                if (progress == 100){
                    progressBar.dismiss();
                }
            }

        });
        // Loading starts last, so the client, download listener and progress handler are already
        // attached before the first callback.
        webView.loadUrl(downloadurl);





    }
}
