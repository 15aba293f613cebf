/*
 * Shows policy search results passed in as fragment arguments as a striped list, and lets each row
 * open claim details or start a policy PDF download. The host activity must implement
 * SearchClaimHeaderInterface; onAttach stores it and onCreateView uses it to set the header title.
 * A download-link tap stores the row's URL in downloadUrl and derives file_name from it, then
 * hands the URL to PdfDownloadActivity. The permission flow and DownloadTask read those two fields
 * later to write Downloads/<file_name>.pdf and offer to open it, so they always act on the most
 * recently tapped row.
 */
package com.rensalia.SearchPolicies;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.rensalia.ClaimSearch.SearchClaimHeaderInterface;
import com.rensalia.R;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.pdf_download.PdfDownloadActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class SearchPolicyResultsFrag extends Fragment {

    ListView listViewSearchPolicy;
    SearchClaimHeaderInterface headerCallback;
    ArrayList<SearchPolicyData> policySearchList;
    Activity mActivity;

    String file_name="";
    String downloadUrl = "";
    /**
     * Matched in onRequestPermissionsResult to recognise this fragment's storage permission
     * request.
     */
    private final int REQUEST_CODE_ASK_WRITE_PERMISSIONS = 124;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contextView = inflater.inflate(R.layout.search_claim_result_frag, container, false);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // headerCallback is assigned in onAttach, which runs before onCreateView, so it is set
        // here once attach has succeeded.
        headerCallback.onHeaderChange("Policy Search Result");

        // Kept so the permission callback and DownloadTask can reach the activity after this
        // method returns.
        mActivity = getActivity();

        listViewSearchPolicy = (ListView) contextView.findViewById(R.id.lv_search_result);
        // The caller must put an ArrayList of SearchPolicyData under "search_data"; the cast is
        // unchecked, so a list of another element type fails only when rows read its fields.
        policySearchList = (ArrayList<SearchPolicyData>) getArguments().getSerializable("search_data");
        SearchListAdapter adapter = new SearchListAdapter(getActivity(), policySearchList);
        listViewSearchPolicy.setAdapter(adapter);
        return contextView;
    }

    /**
     * The list held in my_al is the same one handed to ArrayAdapter, so the row count reported by
     * the superclass matches the indices used in getView.
     */
    public class SearchListAdapter extends ArrayAdapter<SearchPolicyData> {

        Context context;
        ArrayList<SearchPolicyData> my_al;
        public SearchListAdapter(Context context, ArrayList<SearchPolicyData> al){
            // Resource id 0 is passed because getView inflates its own row layout and never uses
            // the superclass's default view creation.
            super(context, 0, al);
            this.context = context;
            this.my_al = al;
        }

        @Override
        public int getViewTypeCount() {
            // Must equal the number of distinct values getItemViewType returns, here 0 and 1, so
            // the ListView keeps a recycling pool for each.
            return 2;
        }

        private static final int CELL1 = 0;
        private static final int CELL2 = 1;

        // Alternating row types for striped backgrounds
        @Override
        public int getItemViewType(int pos) {
            int cellType = 0;
            // Example: position 4 gives 4 % 2 = 0, so CELL1; position 7 gives 1, so CELL2.
            // Positions are never negative, so no other remainder occurs.
            switch (pos % 2) {
                case 0:
                    cellType = CELL1;
                    break;

                case 1:
                    cellType = CELL2;
                    break;
            }
            return cellType;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A recycled row keeps its old views, so every field, colour and listener below is set
            // again on each call to avoid showing a previous row's data.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.search_policy_result_item, null);
            }
            LinearLayout ll = (LinearLayout) convertView.findViewById(R.id.ll_item);
            // Even positions get the blue background and odd positions white, which produces the
            // striped rows.
            switch (getItemViewType(position)) {
                case CELL1:
                    ll.setBackgroundResource(R.color.drawer_list_blue);
                    break;
                case CELL2:
                    ll.setBackgroundResource(R.color.white);
                    break;
            }

            TextView tvPolicyNumber = (TextView) convertView.findViewById(R.id.tv_policy_number);
            tvPolicyNumber.setText(my_al.get(position).policy_number);

            TextView tvStartDate = (TextView) convertView.findViewById(R.id.tv_start_date);
            tvStartDate.setText(my_al.get(position).start_date);

            TextView tvEndDate = (TextView) convertView.findViewById(R.id.tv_end_date);
            tvEndDate.setText(my_al.get(position).end_date);

            TextView tvNameOfInsured = (TextView) convertView.findViewById(R.id.tv_name_of_insured);
            tvNameOfInsured.setText(my_al.get(position).name_of_insured);

            TextView tvMobNo = (TextView) convertView.findViewById(R.id.tv_mob_no);
            tvMobNo.setText(my_al.get(position).mobile_number);

            TextView tvPremium = (TextView) convertView.findViewById(R.id.tv_premium);
            tvPremium.setText(my_al.get(position).premium);

            TextView tvDepartment = (TextView) convertView.findViewById(R.id.tv_department);
            tvDepartment.setText(my_al.get(position).department);

            TextView tvOffice = (TextView) convertView.findViewById(R.id.tv_office);
            tvOffice.setText(my_al.get(position).office);

            TextView tvClaimDetails = (TextView) convertView.findViewById(R.id.tv_claim_details);
            // The listener captures the final position and is replaced on every getView, so a tap
            // always opens details for the row currently bound to this view.
            tvClaimDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClaimDetailsFrag myFrag = new ClaimDetailsFrag();
                    Bundle bundle=new Bundle();
                    bundle.putString("policy_number", my_al.get(position).policy_number);
                    myFrag.setArguments(bundle);
                    // Replaces the content of ll_container with ClaimDetailsFrag and adds the
                    // transaction to the back stack, so Back returns to this result list.
                    getFragmentManager().beginTransaction().replace(R.id.ll_container, myFrag, "claim_details_frag").
                            addToBackStack("claim_details_frag").commit();
                }
            });

            TextView tvDownloadPolicy = (TextView) convertView.findViewById(R.id.tv_download_policy_link);
            tvDownloadPolicy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stored in a fragment field rather than a local so the permission callback
                    // and DownloadTask can read it later.
                    downloadUrl=my_al.get(position).policyDownloadURL;

                    // The file name is the text after the first '='. Example: "x?doc=12/34" splits
                    // into ["x?doc", "12/34"], giving "12_34". The URL must contain '=', because
                    // indexing [1] on a single-element array throws
                    // ArrayIndexOutOfBoundsException.
                    String[] parts = downloadUrl.split("=");
                    file_name = parts[1];
                    // Slashes are replaced so the name is a single file in Downloads rather than a
                    // path with subdirectories.
                    file_name = file_name.replace("/", "_");

                    Intent intent = new Intent(getActivity(), PdfDownloadActivity.class);
                    // Only the URL is passed to PdfDownloadActivity under "downloadurl"; file_name
                    // stays in this fragment.
                    intent.putExtra("downloadurl", downloadUrl);
                    startActivity(intent);

                }
            });

            // Attaching a listener makes the whole row clickable, so it takes the tap itself
            // instead of the ListView's item click; the handler does nothing.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            return convertView;
        }
    }

    /**
     * Starts DownloadTask at once when write permission is already held; otherwise it asks for
     * read and write storage together and leaves the download to onRequestPermissionsResult. Both
     * rationale branches send the same request, and below API 23 no request is made.
     */
    private void checkWriteExternalStoragePermission() {

        if (mActivity.checkSelfPermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_ASK_WRITE_PERMISSIONS);

                } else {
                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_ASK_WRITE_PERMISSIONS);
                }
            }
        } else {
            // The second constructor argument is not stored by DownloadTask.
            new DownloadTask(mActivity, "").execute(downloadUrl);
        }

    }

    //callback method is executed with the status of the request
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_ASK_WRITE_PERMISSIONS: {
                // grantResults follows the order of the requested permissions, so index 0 is
                // READ_EXTERNAL_STORAGE, the first one asked for.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Downloads the URL saved by the most recent download-link tap.
                    new DownloadTask(mActivity, "").execute(downloadUrl);
                } else {
                    Toast mToast = Toast.makeText(mActivity, "Write External Storage permission denied.", Toast.LENGTH_SHORT);
                    mToast.show();
                }
                break;
            }
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

    }



    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Fails fast with a descriptive message if the host activity does not implement the header
        // interface; the Context overload below does the same check.
        try {
            headerCallback = (SearchClaimHeaderInterface) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement SearchClaimHeaderInterface");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            headerCallback = (SearchClaimHeaderInterface) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement SearchClaimHeaderInterface");
        }
    }


    /**
     * Streams one URL to Downloads/<file_name>.pdf on a background thread behind a progress
     * dialog, then reports the outcome. status_flag ends as 1 after at least one chunk is written,
     * 2 after an exception, and stays 0 on a non-200 response or an empty body. onPostExecute
     * decides only by status_flag, not by the returned string.
     */
    private class DownloadTask extends AsyncTask<String, Integer, String> {

        private Context context;
        ProgressDialog mProgressDialog;
        int status_flag;

        public DownloadTask(Context context, String s){
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressDialog = new ProgressDialog(context);
            mProgressDialog.setMessage("Downloading policy document...");
            // Starts indeterminate because the content length is unknown until the server
            // responds; onProgressUpdate switches to a determinate bar.
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            // The dialog cannot be dismissed by the user, so isCancelled below becomes true only
            // if cancel is called on the task.
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();
        }

        @Override
        protected String doInBackground(String... sUrl) {
            InputStream input = null;
            OutputStream output = null;
            HttpURLConnection connection = null;
            String filePath = "";
            try {
                URL url = new URL(sUrl[0]);
                connection = (HttpURLConnection) url.openConnection();
                connection.connect();

                // expect HTTP 200 OK, so we don't mistakenly save error report
                // instead of the file
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    // Returns before status_flag is set, so it stays 0 and onPostExecute shows the
                    // failure alert.
                    return "Server returned HTTP " + connection.getResponseCode()
                            + " " + connection.getResponseMessage();
                }

                // this will be useful to display download percentage
                // might be -1: server did not report the length
                int fileLength = connection.getContentLength();

                // download the file
                input = connection.getInputStream();
                // onPostExecute rebuilds this same path from file_name, so both expressions must
                // stay identical.
                filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)+
                        "/"+file_name+".pdf";
                output = new FileOutputStream(filePath);

                // Copies in 4096-byte chunks; total counts the bytes written so far.
                byte data[] = new byte[4096];
                long total = 0;
                int count;
                while ((count = input.read(data)) != -1) {
                    // allow canceling with back button
                    if (isCancelled()) {
                        // A cancelled task gets onCancelled instead of onPostExecute, so no alert
                        // appears; the finally block still closes the streams.
                        input.close();
                        return null;
                    }
                    // Example: with fileLength 10000 and total 4096, progress is 4096 * 100 /
                    // 10000 = 40. total is a long, so multiplying by 100 cannot overflow for large
                    // files.
                    total += count;
                    // publishing the progress....
                    if (fileLength > 0) // only if total length is known
                        publishProgress((int) (total * 100 / fileLength));
                    output.write(data, 0, count);
                    // Set after every write, so a value of 1 means at least one chunk reached the
                    // file; a later exception overwrites it with 2.
                    status_flag = 1;
                }
            } catch (Exception e) {
                status_flag = 2;
                // The exception text is returned but never shown; onPostExecute reacts to flag 2
                // with the generic failure alert.
                return e.toString();
            } finally {
                // Runs on every exit, including the early returns, so the file and connection are
                // released; close errors are ignored because the result is already decided.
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
            // Values from doInBackground are percentages, so the maximum is 100.
            mProgressDialog.setMax(100);
            mProgressDialog.setProgress(progress[0]);
        }

        @Override
        protected void onPostExecute(String strResult) {
            // Runs on the UI thread after doInBackground returns normally.
            mProgressDialog.dismiss();
            if(status_flag==1){
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(R.string.alert );
                builder.setMessage(getString(R.string.msg_download_success_view_policy_doc))
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                Intent myIntent = new Intent(Intent.ACTION_VIEW);
                                // Rebuilt from file_name at tap time, so it points at the
                                // downloaded file only if file_name has not changed since the
                                // download.
                                String filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)+"/"+file_name+".pdf";
                                Uri fileuri;
                                if (Build.VERSION.SDK_INT>=24){
                                    fileuri = FileProvider.getUriForFile(mActivity,mActivity.getPackageName()+".provider", new File(filePath));
                                    List<ResolveInfo> resInfoList =  mActivity.  getPackageManager().queryIntentActivities(myIntent, PackageManager.MATCH_DEFAULT_ONLY);

                                    for (ResolveInfo resolveInfo : resInfoList) {
                                        String packageName = resolveInfo.activityInfo.packageName;
                                        mActivity.grantUriPermission(packageName, fileuri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);

                                    }

                                }else {
                                    fileuri = Uri.fromFile(new File(filePath));
                                }

                                myIntent.setDataAndType(fileuri, "application/pdf");
                                // setFlags replaces any earlier flags and grants the receiving
                                // viewer read access to the URI.
                                myIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                context.startActivity(myIntent);
                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });
                builder.create();
                builder.show();
            }else {
                // Reached when status_flag is 0 or 2.
                SupportFunctions.showAlertStatic(mActivity, getString(R.string.msg_download_failed));
            }
        }
    }

}
