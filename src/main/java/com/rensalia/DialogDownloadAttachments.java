/*
 * Shows a title-less dialog listing the document links passed in under the "data" argument, where
 * tapping a row opens a server URL in another app through ACTION_VIEW. On Android M and later the
 * list is filled only once WRITE_EXTERNAL_STORAGE is granted, either at once or later in
 * onRequestPermissionsResult. Two AsyncTask inner classes download a document. DownloadTask
 * streams an HTTP body into a PDF in the public Downloads folder. DownloadTaskNew posts to the
 * server and passes the Base64 "fileData" reply to setValueInField_Download, which writes it under
 * an "oicl" folder and then chains to showOpenAlert and openDocument. That second path reads the
 * downloadUrl and file_name fields.
 */
package com.rensalia;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.MimeTypeMap;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.rensalia.Employee.EmployeeDashboard;
import com.rensalia.ServerCommunication.PostData;
import com.rensalia.ServerCommunication.ServerLinks;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.restservice.RestInterface;

import dagger.android.AndroidInjection;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class DialogDownloadAttachments extends DialogFragment {

    ListView listViewDocs;

    Activity mActivity;
    MyAdapter adapter;
    String user_id;
    String downloadUrl,file_name;

    String content_type;


    /**
     * Read from the fragment arguments; the same list object is handed to MyAdapter, which keeps
     * it as my_al.
     */
    ArrayList<EmployeeDashboard.EmployeeURLData> al_url_data;
    /**
     * Row view types alternate by position parity; both values must stay below getViewTypeCount(),
     * which returns 2, because ListView requires types in the range 0 to count minus one.
     */
    private static final int CELL1 = 0;
    private static final int CELL2 = 1;
    /**
     * Matched in onRequestPermissionsResult to recognise the storage permission request made by
     * checkWriteExternalStoragePermission.
     */
    private final int REQUEST_CODE_ASK_WRITE_PERMISSIONS = 124;

    @Inject
    RestInterface restInterface;
    /**
     * Supplies the authorization value that DownloadTaskNew sends with its post.
     */
    @Inject
    Preference preference;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Fills restInterface and preference, so both stay null until onCreateView has run.
        AndroidInjection.inject(this);

        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Called before the dialog's content view is set, which requestFeature requires; the
        // transparent background above lets the layout's own background show.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        View view = inflater.inflate(R.layout.dialog_download_attachments, container, false);
        mActivity = getActivity();
        listViewDocs = (ListView) view.findViewById(R.id.lv_document_list);
        // getArguments() must be non-null and hold a serializable list under "data"; a missing or
        // empty list skips both the permission prompt and the adapter, leaving the list blank.
        al_url_data = (ArrayList<EmployeeDashboard.EmployeeURLData>) getArguments().getSerializable("data");

        if (al_url_data != null && al_url_data.size() > 0) {

            // Below M, storage permission is granted at install time, so the list is filled
            // directly.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                checkWriteExternalStoragePermission();
            }
            else
            {
                implementListView(al_url_data);
            }
        }

        ((TextView)view.findViewById(R.id.tv_ok)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
            }
        });



        return view;
    }

    /**
     * Both rationale branches make the same request, so any state other than granted leads to the
     * system prompt, and the list is filled later by onRequestPermissionsResult.
     */
    private void checkWriteExternalStoragePermission()
    {
        if (getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_ASK_WRITE_PERMISSIONS);
                } else {
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_ASK_WRITE_PERMISSIONS);
                }
            }
        } else {
            implementListView(al_url_data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_ASK_WRITE_PERMISSIONS:
                // grantResults can be empty when the request is interrupted; that case is treated
                // as a denial, so the toast shows and the list stays empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    implementListView(al_url_data);
                } else {
                    Toast.makeText(mActivity, "Write External Storage permission denied.", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }



    /**
     * The parameter shadows the field of the same name; callers pass that field, so the adapter
     * always wraps al_url_data.
     */
    private void implementListView(ArrayList<EmployeeDashboard.EmployeeURLData> al_url_data)
    {
        adapter = new MyAdapter(getActivity(),R.layout.list_cell,al_url_data);
        listViewDocs.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }



    /**
     * Downloads sUrl[0] into Downloads/<file_name>.pdf while showing progress, then offers to open
     * the file; onPostExecute decides what to show from status_flag, not from the returned string.
     */
    private class DownloadTask extends AsyncTask<String, Integer, String> {

        private Context context;
        ProgressDialog mProgressDialog;
        /**
         * 0 until a chunk is written, 1 after any chunk is written, and 2 if an exception is
         * thrown; a non-200 response or an empty body leaves it at 0, so no prompt appears.
         */
        int status_flag;
        String file_name;

        public DownloadTask(Context context, String file_name) {
            this.context = context;
            this.file_name = file_name;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressDialog = new ProgressDialog(context);
            mProgressDialog.setMessage("Downloading document...");
            // Stays indeterminate until onProgressUpdate receives a percentage, which only happens
            // when the server reports a length.
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            // show progress bar 0-100%
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();
        }

        @Override
        protected String doInBackground(String... sUrl) {
            InputStream input = null;
            OutputStream output = null;
            HttpURLConnection connection = null;
            try {
                URL url = new URL(sUrl[0]);
                connection = (HttpURLConnection) url.openConnection();
                connection.connect();
                // expect HTTP 200 OK, so we don't mistakenly save error report
                // instead of the file
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    // Returns before the output file is opened, so nothing is created on disk for
                    // an error response.
                    return "Server returned HTTP " + connection.getResponseCode()
                            + " " + connection.getResponseMessage();
                }

                // this will be useful to display download percentage
                // might be -1: server did not report the length
                int fileLength = connection.getContentLength();
                // download the file
                input = connection.getInputStream();

                    output = new FileOutputStream(Environment.
                            getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + file_name + ".pdf");

                    // total is a long so that total * 100 cannot overflow for large files; for
                    // example, with fileLength 20000 the first 4096-byte chunk publishes 409600 /
                    // 20000 = 20 percent.
                    byte data[] = new byte[4096];
                    long total = 0;
                    int count;
                    while ((count = input.read(data)) != -1) {
                        // allow canceling with back button
                        if (isCancelled()) {
                            input.close();
                            return null;
                        }
                        total += count;
                        // publishing the progress....
                        if (fileLength > 0) // only if total length is known
                            publishProgress((int) (total * 100 / fileLength));
                        output.write(data, 0, count);
                        status_flag = 1;
                    }
            } catch (Exception e) {
                 // Also covers failures to open the output file, so an exception thrown after some
                 // chunks were written still ends at 2 and suppresses the prompt.
                 status_flag = 2;
                return e.toString();
            } finally {

                // Output is closed before input; an IOException from either close is ignored, and
                // the connection is still disconnected afterwards.
                try {
                    if (output != null)
                        output.close();
                    if (input != null)
                        input.close();
                } catch (IOException ignored) {
                }
                if (connection != null)
                    connection.disconnect();
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
            // if we get here, length is known, now set indeterminate to false
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.setMax(100);
            mProgressDialog.setProgress(progress[0]);
        }

        @Override
        protected void onPostExecute(String result) {
            mProgressDialog.dismiss();
            // Only a successful write of at least one chunk shows the prompt; every other outcome
            // just closes the progress dialog.
            if (status_flag==1) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(context);
                dialog.setTitle(R.string.alert);
                dialog.setMessage("Download Successful! Do you want to view your policy document?")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Rebuilds the same path that doInBackground wrote, so the two
                                // expressions must change together.
                                File pdfFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + file_name + ".pdf");
                                Uri path = Uri.fromFile(pdfFile);

                                Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
                                pdfIntent.setDataAndType(path, "application/pdf");
                                pdfIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                                context.startActivity(pdfIntent);
                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        });
                //Creating dialog box
                AlertDialog alert = dialog.create();
                alert.show();
            }
        }
    }

    /**
     * Gives rows alternating blue and grey backgrounds and an underlined description, and opens
     * the document link for a row when it is tapped.
     */
    private class MyAdapter  extends ArrayAdapter<EmployeeDashboard.EmployeeURLData> {


        ArrayList<EmployeeDashboard.EmployeeURLData> my_al;

        public MyAdapter(Context context, int textViewResourceId,
                         ArrayList<EmployeeDashboard.EmployeeURLData> my_al) {
            super(context, textViewResourceId, my_al);
            this.my_al = my_al;
        }

        @Override
        public int getItemViewType(int position) {
            // Even positions such as 0 and 2 get CELL1 and the light blue background; odd
            // positions such as 1 and 3 get CELL2 and the grey one.
            if (position%2 == 0)
                return CELL1;

            return CELL2;
        }



        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            View v = convertView;

            // Recycled views are reused as they are, so the background, text and click listener
            // below are set again on every call to replace the previous row's values.
            if (v == null) {
                LayoutInflater vi = (LayoutInflater) getActivity().getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);
                v = vi.inflate(R.layout.dialog_download_attachments_cell, null);
            }


            int type = getItemViewType(position);


                switch (type) {
                    case CELL1: {
                        v.setBackgroundResource(R.drawable.light_blue_bg);

                    }
                    break;
                    case CELL2: {
                        v.setBackgroundResource(R.drawable.light_grey_bg);
                    }
                    break;
                }


                TextView tv_desc = (TextView) v.findViewById(R.id.tv_desc);

            SpannableString spanString = new SpannableString(my_al.get(position).whatsNewUrlDesc);
            spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), 0);
            tv_desc.setText(spanString);

            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // The parts are joined as plain strings, with the row's userId placed directly
                    // after the link constant and whatsNewUrl after "&pageUrl="; the fragment's
                    // startActivity throws ActivityNotFoundException if no app handles the URI.
                    String uri = ServerLinks.baseUrl_document+ServerLinks.EmployeeDocumentDownloadURL+my_al.get(position).userId+"&pageUrl="+my_al.get(position).whatsNewUrl;

                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(uri));
                    startActivity(i);
                }
            });

            return v;

        }


        @Override
        public int getViewTypeCount() {

            // Must match the number of distinct values getItemViewType can return, which is CELL1
            // and CELL2.
            return 2;
        }

    }

    /**
     * Posts to EmployeeDocumentDownloadURL + downloadUrl and records the outcome in status_flag: 1
     * for no active network, 2 for a non-empty reply, 5 for an empty reply, 6 for a
     * NullPointerException and 4 for an IOException; onPostExecute acts only on 2 and 4.
     */
    private class DownloadTaskNew extends  AsyncTask<String, Void, Void>
    {

        ProgressDialog progressDialog;
        int status, status_flag;
        String claimRegistrationNo,claimIntimationNo,reply;
        JSONObject data;

        public DownloadTaskNew() {
        }

        @Override
        public void onPreExecute()
        {
            progressDialog = new ProgressDialog(mActivity, R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();

        }

        @Override
        protected Void doInBackground(String... params) {

            ConnectivityManager connManager = (ConnectivityManager) mActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = connManager.getActiveNetworkInfo();
            boolean networkstate = false;
            try {
                // getActiveNetworkInfo returns null when there is no default network; the caught
                // exception sets flag 1, and networkstate stays false, so no request is made.
                networkstate = info.isConnectedOrConnecting();
            } catch (NullPointerException e) {
               status_flag = 1;
            }
            // A network that is present but not connecting leaves status_flag at 0, so
            // onPostExecute shows nothing.
            if(networkstate) {

                try {
                    reply = new PostData().post1(ServerLinks.EmployeeDocumentDownloadURL + downloadUrl, preference.getAuthorization());
                    if(reply.length()>0)
                    {
                        status_flag = 2;
                    }
                    else
                    {
                        status_flag = 5;
                    }

                } catch (NullPointerException e) {
                   status_flag = 6;
                } catch (IOException e) {
                    status_flag = 4;
                }

            }
            return null;
        }



        @Override
        public void onPostExecute(Void result) {

            progressDialog.dismiss();
            if (status_flag == 2) {

                try {
                    // The reply must be a JSON object with a "fileData" key; a parse failure or a
                    // missing key lands in the empty catch, and an empty value is skipped, so in
                    // these cases the user sees nothing.
                    JSONObject jsonObj = new JSONObject(reply);
                    if (!jsonObj.getString("fileData").equals("")) {
                        setValueInField_Download(jsonObj.getString("fileData"));
                    }
                } catch (JSONException e) {

                }

            } else if (status_flag == 4)
                SupportFunctions.showAlertStatic(mActivity, getString(R.string.no_response_try_again));
        }


    }


    /**
     * Decodes the Base64 text using flag 0, the DEFAULT option, and writes the bytes to <external
     * storage>/oicl/<file_name>, then asks whether to open the file; mkdirs does nothing when the
     * folder already exists.
     */
    public void setValueInField_Download(String fileData) {

        try {
            File oiclFolder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/oicl");
            oiclFolder.mkdirs();
            File file = new File(oiclFolder, file_name);


            byte[] pdfAsBytes = Base64.decode(fileData, 0);
            InputStream inputStreamData = new ByteArrayInputStream(pdfAsBytes);
            // The stream is closed, also when a write fails, before the prompt so the file is
            // complete on disk before any viewer opens it.
            try (OutputStream output = new BufferedOutputStream(new FileOutputStream(file))) {
                int byteData;
                // Copies one byte at a time; the BufferedOutputStream collects these into larger
                // writes so each byte does not go to the file separately.
                while ((byteData = inputStreamData.read()) != -1) {
                    output.write(byteData);
                }
            }

            inputStreamData.close();
            showOpenAlert(file);
        } catch (IOException e) {
            Toast.makeText(mActivity, "Document could not be saved.", Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * Yes hands the file to openDocument, and No cancels the dialog without other action.
     */
    public void showOpenAlert(final File file) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mActivity);
        alertDialog.setMessage("Do you want to Open the document?");
        alertDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                openDocument(file);
            }
        });
        alertDialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        // Showing Alert Message
        AlertDialog alert = alertDialog.create();
        alert.show();

    }

    public void openDocument(File file) {


        try {
            Uri path = null;
            Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
            // From Android N onward the file is shared through FileProvider under the authority
            // "<package>.provider", which must match the provider declared for the app; earlier
            // versions use a plain file URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                path = FileProvider.getUriForFile(
                        mActivity, mActivity.getPackageName() + ".provider", file);

                // The query runs before setDataAndType is called, so it matches handlers of a bare
                // ACTION_VIEW intent; each matched package is granted read and write access to the
                // URI.
                List<ResolveInfo> resInfoList =
                        mActivity.getPackageManager()
                                .queryIntentActivities(pdfIntent, PackageManager.MATCH_DEFAULT_ONLY);

                for (ResolveInfo resolveInfo : resInfoList) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    mActivity.grantUriPermission(packageName, path,
                            Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }

            }
            else
            {
                path = Uri.fromFile(file);
            }

            pdfIntent.setDataAndType(path, getMimeType(file));
            // setFlags replaces every flag on the intent with the read grant alone.
            pdfIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            mActivity.startActivity(pdfIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(mActivity, "No app found to open this document.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Uri.fromFile always yields a file-scheme URI, so the type comes from the extension; for
     * example, ".../oicl/policy.pdf" gives "pdf" and then "application/pdf", while a name without
     * an extension gives an empty extension and a null type.
     */
    public String getMimeType(File file) {

        String extension = "";


        Uri uri = Uri.fromFile(file);


        String type = null;
        if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            ContentResolver cR = mActivity.getContentResolver();
            type = cR.getType(uri);
        } else {
            extension = Uri.fromFile(file).toString();
            extension = MimeTypeMap.getFileExtensionFromUrl(extension);
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                    extension.toLowerCase());
        }

        return type;
    }
}
