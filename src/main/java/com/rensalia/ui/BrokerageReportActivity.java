/*
 * Lets a broker pick a month and year, fetches that month's brokerage report from a web service
 * into a RecyclerView, and exports the shown rows as a PDF. The spinners store the chosen month
 * and year in fields. Get Report joins them into a date such as MAR-2023 and calls
 * getBrokerageReport, whose callback either fills the list or shows the no-data text. Download
 * asks for all-files access on API 30 and later, then generatePDF redraws each adapter item
 * off-screen and writes the bitmaps into an A4 PDF. reportRecyclerView is only looked up in the
 * Get Report handler, so that handler must run before a download.
 */
package com.rensalia.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.Settings;
import android.util.Log;
import android.util.LruCache;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.pdf.PdfWriter;
import com.rensalia.Adapters.BrokerReportDisplayAdapter;
import com.rensalia.Broker.BrokerDashboard;
import com.rensalia.DTO.BrokerReportRequest;
import com.rensalia.DTO.BrokerageReportDTO;
import com.rensalia.DTO.DepartmentSummaryDTO;
import com.rensalia.DTO.MISBrokerDTO;
import com.rensalia.R;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.SharedPreferenceClass;
import com.rensalia.restservice.BrokerReportClient;
import com.rensalia.restservice.BrokerReportInterface;
import com.rensalia.restservice.RestInterface;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BrokerageReportActivity extends AppCompatActivity{

    BrokerReportInterface brokerReportInterface;
    ImageView downloadReport;
    Bitmap bitmap;

    ScrollView scrollView;
    HorizontalScrollView horizontalScrollView;
    LinearLayout mainLayout,retryLayout,headerLayout;
    private String broker_user_id;
    TextView nodataText;

    Spinner monthSpinner,yearSpinner;
    Button getReport;
    EditText displayDate;
    RecyclerView reportRecyclerView;
    BrokerReportDisplayAdapter brokerReportDisplayAdapter;
    /**
     * Sent as the UserName and Password form fields of every report request.
     */
    String userName="YOUR_USER_NAME";
    String password="YOUR_PASSWORD";
    /**
     * Both are read from SharedPreferenceClass in onCreate; the request map sends broker_user_id
     * from the OICL preferences as SourceCode instead.
     */
    private String brokerUserId,token;
    private ProgressDialog progressDialog;
    /**
     * Set by the Get Report handler as month-year, e.g. MAR-2023, and read by getBrokerageReport.
     */
    String date;
    private String monthSel,yearSel;
    @Inject
    public RestInterface restInterface;
    @Inject
    public Preference preference;

    /**
     * These three lists are replaced, not appended to, on each response, and all three are handed
     * to the adapter.
     */
    List<MISBrokerDTO> misBrokerDTOList = new ArrayList<>();
    List<BrokerageReportDTO> brokerageReportDTOList = new ArrayList<>();
    List<DepartmentSummaryDTO> departmentSummaryDTOList = new ArrayList<>();
    private ImageView imgDrawer;
    private LinearLayout lldf;
    private static final int STORAGE_PERMISSION_REQUEST_CODE = 1;
    private static final int REQUEST_PERMISSION = 1;
    SharedPreferenceClass sharedPreferenceClass;
    /**
     * Static MIS/MIS folder under the external storage root, created only by createDir; the PDF
     * itself is written straight to /sdcard.
     */
    public static File dir = new File(new File(Environment.getExternalStorageDirectory(),"MIS"),"MIS");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brokerage_report);

        scrollView=findViewById(R.id.scroll_view);
        horizontalScrollView=findViewById(R.id.horizontal_scroll_view);
        mainLayout=findViewById(R.id.main_layout);
        retryLayout=findViewById(R.id.retry_layout);
        nodataText=findViewById(R.id.no_data);
        imgDrawer = findViewById(R.id.img_drawer);


        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        // Private "OICL" store; a missing login_id_new yields an empty string, which becomes the
        // SourceCode of the report request.
        SharedPreferences pref = getSharedPreferences("OICL", Context.MODE_PRIVATE);

        String login = pref.getString("login_id_new","");
        broker_user_id = login;
        if(broker_user_id!=null){

            Log.d("imgSett",broker_user_id);
        }

        // setting click event for left side navigation drawer image.
        imgDrawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looked up on every tap, then toggles the drawer that opens from the start edge.
                DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
                if(drawerLayout.isDrawerOpen(Gravity.START)){
                    drawerLayout.closeDrawer(Gravity.START);
                } else {
                    drawerLayout.openDrawer(Gravity.START);
                }
            }
        });




        monthSpinner=findViewById(R.id.month_spinner);
        yearSpinner=findViewById(R.id.year_spinner);
        getReport=findViewById(R.id.get_report);
        displayDate=findViewById(R.id.display_date);
        downloadReport=findViewById(R.id.download_report);


        sharedPreferenceClass = new SharedPreferenceClass(BrokerageReportActivity.this);
        brokerUserId = sharedPreferenceClass.getValue_string("bro_user_id");
        token = sharedPreferenceClass.getValue_string("bro_user_token");

        progressDialog=new ProgressDialog(BrokerageReportActivity.this);
        progressDialog.setCancelable(false);
        progressDialog.setTitle("Loading...");


        Log.d("user_from",sharedPreferenceClass.getValue_string("bro_user_id"));

        // Short month names; the selected one becomes the first half of the date string.
        final String[] month = { "JAN", "FEB", "MAR","APR","MAY","JUN","JUL", "AUG","SEP","OCT","NOV","DEC"};

        ArrayAdapter<String> arrayMonth = new ArrayAdapter<String>(getApplicationContext(),
                android.R.layout.simple_spinner_item, month);

        monthSpinner.setAdapter(arrayMonth);

        monthSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String text = parent.getItemAtPosition(position).toString();
                if (text!=null){

                    monthSel=monthSpinner.getSelectedItem().toString();
                    Log.d("monthSel",monthSel);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        ArrayList<String> years = new ArrayList<String>();
        // Years run from 2012 through the current year inclusive, giving thisYear - 2011 entries
        // in ascending order.
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        for (int i = 2012; i <= thisYear; i++) {
            years.add(Integer.toString(i));
        }

        ArrayAdapter<String> yearAdap = new ArrayAdapter<>(BrokerageReportActivity.this, android.R.layout.simple_spinner_item, years);
        yearSpinner.setAdapter(yearAdap);

        yearSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stored as text, e.g. 2023, to become the second half of the date.
                yearSel=yearSpinner.getSelectedItem().toString();
                Log.d("yearSel",yearSel);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        getReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    // The parts are joined as they stand, so MAR and 2023 give MAR-2023 both in
                    // the field and in date.
                    displayDate.setText(monthSel+"-"+yearSel);

                    date=monthSel+"-"+yearSel;

                    Log.d("Date::::::",date);

                    // The dialog cannot be cancelled by the user; both request callbacks dismiss
                    // it.
                    progressDialog.show();

                    // The list is looked up and given a new layout manager on every click;
                    // generatePDF later uses this reference.
                    reportRecyclerView=findViewById(R.id.display_broker_report);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                    reportRecyclerView.setLayoutManager(layoutManager);
                    reportRecyclerView.setItemAnimator(new DefaultItemAnimator());
                    // Only the first click adds a divider; without this check each Get Report tap
                    // would stack another divider line between rows.
                    if (reportRecyclerView.getItemDecorationCount() == 0) {
                        reportRecyclerView.addItemDecoration(new DividerItemDecoration(reportRecyclerView.getContext(), DividerItemDecoration.VERTICAL));
                    }


                        // Resets a Retry label left by an earlier timeout before the new request
                        // is sent.
                        getReport.setText("Get Report");

                getBrokerageReport();

            }
        });

        downloadReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // On API 30 and later without all-files access, this only opens the settings
                // screen and returns at once, so generatePDF below still runs in the same click.
                askForPermissions();

                Log.d("size"," "+horizontalScrollView.getWidth()+"  "+horizontalScrollView.getWidth());

                generatePDF(reportRecyclerView);



            }
        });

    }

    /**
     * Posts the report query as form fields and routes the single MISBrokerDTO reply into the
     * list, or shows the no-data text when the reply is missing or has an empty customer name.
     */
    public void getBrokerageReport() {

        Log.d("2",userName);
        Log.d("4",brokerUserId);
        Log.d("5",date);


        BrokerReportRequest brokerReportRequest = new BrokerReportRequest();
        brokerReportRequest.setUserName(userName);
        brokerReportRequest.setPassword(password);
        brokerReportRequest.setSourceCode(brokerUserId);
        brokerReportRequest.setDate(date);

        // A new service proxy is created from the shared client on each call.
        brokerReportInterface = BrokerReportClient.getBrokerReportClient().create(BrokerReportInterface.class);

        // SourceCode here is broker_user_id from the OICL preferences, not brokerUserId.
        Map<String, String> fields = new HashMap<>();
        fields.put("UserName", userName);
        fields.put("Password", password);
        fields.put("SourceCode", broker_user_id);
        fields.put("Date", date);

        Call<MISBrokerDTO> brokerReportCall = brokerReportInterface.getBrokerageReport(fields);


        brokerReportCall.enqueue(new Callback<MISBrokerDTO>() {
            @Override
            public void onResponse(Call<MISBrokerDTO> call, Response<MISBrokerDTO> response) {
                // Dismissed first, so every outcome below, including the early return, clears the
                // dialog.
                progressDialog.dismiss();



                // A missing body, as Retrofit gives for an error status, hides the list and
                // download icon and leaves the previous adapter in place.
                if (response.body() == null) {
                    nodataText.setVisibility(View.VISIBLE);
                    reportRecyclerView.setVisibility(View.GONE);
                    downloadReport.setVisibility(View.GONE);
                    return;
                }

                // The reply is a single object, so it is wrapped as an immutable one-element list
                // for the adapter.
                misBrokerDTOList = Collections.singletonList(response.body());

                Log.d("check", String.valueOf(response.body().getCustomerName().isEmpty()));
                // An empty customer name is treated as no report for that month.
                if (response.body().getCustomerName().isEmpty()) {

                    Log.d("OUT:::", String.valueOf(response.body().getCustomerName().isEmpty()));
                    nodataText.setVisibility(View.VISIBLE);
                    reportRecyclerView.setVisibility(View.GONE);
                    downloadReport.setVisibility(View.GONE);


                }else{
                    nodataText.setVisibility(View.GONE);
                    reportRecyclerView.setVisibility(View.VISIBLE);
                    downloadReport.setVisibility(View.VISIBLE);
                }


                // With a single element, each loop just takes the nested lists from that reply;
                // with more elements, the last element's lists would win.
                for (int i=0;i<misBrokerDTOList.size();i++){
                    brokerageReportDTOList= misBrokerDTOList.get(i).getBrokerageReportDTO();

                }

                for (int i=0;i<misBrokerDTOList.size();i++){
                    departmentSummaryDTOList= misBrokerDTOList.get(i).getDepartmentSummaryDTO();

                }

                // A new adapter is built for each reply and replaces the old one.
                brokerReportDisplayAdapter = new BrokerReportDisplayAdapter(getApplicationContext(), misBrokerDTOList, brokerageReportDTOList, departmentSummaryDTOList);
                reportRecyclerView.setAdapter(brokerReportDisplayAdapter);

                getReport.setVisibility(View.VISIBLE);
                downloadReport.setVisibility(View.VISIBLE);



            }

            @Override
            public void onFailure(Call<MISBrokerDTO> call, Throwable t) {

                progressDialog.dismiss();
                Log.d("Error:::",String.valueOf(t.getMessage()));


                // A null message fails this comparison, so only a message equal to timeout,
                // ignoring case, turns the button into Retry. Tapping Retry sends a request for
                // the current spinner values.
                if ("timeout".equalsIgnoreCase(t.getMessage())){

                    getReport.setText("Retry");
                }else {
                    getReport.setText("Get Report");
                }
            }
        });

    }

    /**
     * Renders every adapter item, not just the visible rows, into bitmaps and writes them as
     * images into /sdcard/BrokerageReport.pdf, each scaled to the page's printable width. Does
     * nothing when the list has no adapter. On success a dialog offers to open the file; if any
     * image fails, a toast is shown instead.
     */
    public void generatePDF(RecyclerView rView){
        RecyclerView.Adapter adapter = rView.getAdapter();
        if(adapter != null){
            int itemCounter = adapter.getItemCount();
            Paint paint = new Paint();
            // maxMemory is in bytes, so maxSize is in kilobytes and saveSize is an eighth of it,
            // e.g. 262144 and 32768 for a 256 MB heap. No sizeOf is supplied, so each bitmap
            // counts as 1 and the limit acts as an entry count.
            final int maxSize = (int)(Runtime.getRuntime().maxMemory()/1024);
            final int saveSize = maxSize/8;
            LruCache<String,Bitmap> drawingCache = new LruCache<String,Bitmap>(saveSize);

            int altura = 0;

            // Render every item off-screen and keep its drawing cache bitmap
            for(int a = 0;a < itemCounter;a++) {
                // A new holder is made and bound for each position, so rows that are off-screen
                // still get real content.
                RecyclerView.ViewHolder holder = adapter.createViewHolder(rView, adapter.getItemViewType(a));

                adapter.onBindViewHolder(holder, a);
                // Width is forced to the list's current width and height is left unspecified, so
                // each row takes its natural height; a list that has not been laid out has width
                // 0.
                holder.itemView.measure(View.MeasureSpec.makeMeasureSpec(rView.getWidth(),View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

                holder.itemView.layout(0, 0, holder.itemView.getMeasuredWidth(), holder.itemView.getMeasuredHeight());

                // buildDrawingCache renders the laid-out view into a bitmap kept by the view,
                // which is then stored under its position as a string key.
                holder.itemView.setDrawingCacheEnabled(true);
                holder.itemView.buildDrawingCache();
                Bitmap drawingCacheI = holder.itemView.getDrawingCache();

                // A null cache, as for a zero-size view, is skipped; that position then throws in
                // the second loop and marks the PDF as failed.
                if(drawingCacheI != null){
                    drawingCache.put(String.valueOf(a), drawingCacheI);
                }

                // Running total of row heights, e.g. rows of 120 and 80 px give 200.
                altura = altura + holder.itemView.getMeasuredHeight();

            }

            Bitmap bigBitmap = Bitmap.createBitmap(rView.getMeasuredWidth(),altura, Bitmap.Config.ARGB_8888);
            Canvas bigCanvas = new Canvas(bigBitmap);
            bigCanvas.drawColor(Color.WHITE);

            // A4 page with the library's default 36-point margins.
            Document pdfDocument = new Document(PageSize.A4);

            File file = new File("/sdcard/BrokerageReport.pdf");
            FileOutputStream fos = null;
            boolean pdfFailed = false;
            try {
                fos = new FileOutputStream(file);
                PdfWriter.getInstance(pdfDocument, fos);
            } catch (DocumentException e) {
                e.printStackTrace();
                // The writer failed after the stream was opened, so the stream is closed here; in
                // the FileNotFoundException branch fos was never assigned.
                closeQuietly(fos);
                Toast.makeText(BrokerageReportActivity.this, "PDF could not be generated", Toast.LENGTH_SHORT).show();
                return;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                Toast.makeText(BrokerageReportActivity.this, "PDF could not be generated", Toast.LENGTH_SHORT).show();
                return;
            }


            for(int a = 0;a < itemCounter;a++){
                Bitmap b= drawingCache.get(String.valueOf(a));

                try {
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    // PNG ignores the quality value, so the image stays lossless.
                    b.compress(Bitmap.CompressFormat.PNG, 60, stream);
                    Image img = Image.getInstance(stream.toByteArray());
                    // Scales the image to the width between the margins: A4 is 595 points wide and
                    // the margins take 72, leaving 523, so a 1046 px wide bitmap is scaled to 50
                    // percent.
                    img.scalePercent(((pdfDocument.getPageSize().getWidth() - pdfDocument.leftMargin()
                            - pdfDocument.rightMargin() - 0) / img.getWidth()) * 100);
                    img.setAlignment(Image.MIDDLE | Image.TEXTWRAP);
                    // The document is opened on the first image, so a run in which no image is
                    // produced never opens it.
                    if (!pdfDocument.isOpen()) {
                        pdfDocument.open();
                    }
                    pdfDocument.add(img);
                } catch (Exception e) {
                    Log.e("PRINT ERROR", String.valueOf(e.getMessage()));
                    pdfFailed = true;
                }

            }

            // Closing the document also finishes the writer and its stream; if the document was
            // never opened, the stream is closed directly.
            if (pdfDocument.isOpen()) {
                pdfDocument.close();
            } else {
                closeQuietly(fos);
            }

            // The partly written file stays on disk, but no success dialog is shown.
            if (pdfFailed) {
                Toast.makeText(BrokerageReportActivity.this, "PDF could not be generated", Toast.LENGTH_SHORT).show();
                return;
            }



            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    new AlertDialog.Builder(BrokerageReportActivity.this)
                            .setTitle("Success")
                            .setMessage("PDF File Generated Successfully,Check You are Internal Storage..")
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
                                    pdfIntent.setDataAndType(Uri.fromFile(file), "application/pdf");
                                    pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    pdfIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                    startActivity(pdfIntent);

                                }
                            }).show();
                }
            });


        }
    }

    /**
     * Closes a stream that may be null and ignores close errors, so cleanup on a failure path
     * cannot throw.
     */
    private static void closeQuietly(FileOutputStream stream) {
        if (stream == null) {
            return;
        }
        try {
            stream.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * super finishes this screen, then the dashboard is started as a new activity, so back leads
     * to BrokerDashboard.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(getApplicationContext(), BrokerDashboard.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Covers the return from the all-files settings screen opened by askForPermissions,
        // creating the folder once access has been granted; below API 30 nothing happens here.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                createDir();
            }
        }

    }

    /**
     * Below API 30 this does nothing, and no runtime storage permission is requested on those
     * versions.
     */
    public void askForPermissions() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                startActivity(new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION));

            } else {
                createDir();
            }
        }
    }

    public void createDir() {


        // An existing folder is left alone; mkdirs creates both nested MIS levels in one call.
        if (!dir.exists()) {
            // create it
            dir.mkdirs();
        }
    }

}
