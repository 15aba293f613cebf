/*
 * Shows an employee report screen. onCreate inflates the layout, finds the views through initView,
 * reads the stored user id and sets up a vertical RecyclerView with dividers. getEmployeeReport
 * fetches a JSON array through the injected RestInterface, sending the Authorization value held by
 * Preference, and parses the result into a list of EmployeeRespnse. A 401 or 403 reply posts a
 * logout event. The progress dialog is shown before the request and dismissed in both callbacks.
 * Both @Inject fields must be filled by EmployeeReportActivity_MembersInjector before
 * getEmployeeReport runs, or the call fails with a NullPointerException.
 */
package com.rensalia.Employee;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.rensalia.Adapters.BrokerReportDisplayAdapter;
import com.rensalia.R;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.PreferenceVariables;
import com.rensalia.Utility.SharedPreferenceClass;
import com.rensalia.event.EventLogout;
import com.rensalia.restservice.BrokerReportInterface;
import com.rensalia.restservice.RestInterface;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EmployeeReportActivity extends AppCompatActivity {

    BrokerReportDisplayAdapter brokerReportDisplayAdapter;
    RecyclerView reportRecyclerView;
    /**
     * Starts as an empty list, so code that reads it before a response arrives sees no rows rather
     * than null; a successful parse replaces the whole list.
     */
    ArrayList<EmployeeRespnse> employeeRespnseList = new ArrayList<>();
    @Inject
    RestInterface restInterface;
    /**
     * showLoader overwrites this reference each time, so hideLoader can only dismiss the most
     * recent dialog.
     */
    private ProgressDialog progressDialog;
    BrokerReportInterface brokerReportInterface;
    ScrollView scrollView;
    HorizontalScrollView horizontalScrollView;
    LinearLayout mainLayout, retryLayout, headerLayout;
    TextView nodataText, tv_download_report_list;
    String user_id;
    @Inject
    Preference preference;
    EmployeeRespnse employeeRespnse;
    String token;
    SharedPreferenceClass sharedPreferenceClass;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employee_report);
        getSupportActionBar().hide();
        // Must run before the click listener is set below, because tv_download_report_list is
        // assigned inside initView and would otherwise be null.
        initView();
        progressDialog = new ProgressDialog(this);
        sharedPreferenceClass = new SharedPreferenceClass(this);
        // Stored for later use; if the key was never saved, the result depends on
        // SharedPreferenceClass.
        user_id = sharedPreferenceClass.getValue_string(PreferenceVariables.userId);
        reportRecyclerView = (RecyclerView) findViewById(R.id.recyclerview_employee_bdo_report);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        reportRecyclerView.setLayoutManager(mLayoutManager);
        reportRecyclerView.setItemAnimator(new DefaultItemAnimator());
        reportRecyclerView.addItemDecoration(new DividerItemDecoration(reportRecyclerView.getContext(), DividerItemDecoration.VERTICAL));

        tv_download_report_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }


    private void initView() {
        scrollView = findViewById(R.id.scroll_view);
        horizontalScrollView = findViewById(R.id.horizontal_scroll_view);
        mainLayout = findViewById(R.id.main_layout);
        retryLayout = findViewById(R.id.retry_layout);
        nodataText = findViewById(R.id.no_data);
        tv_download_report_list = findViewById(R.id.tv_download_report_list);
    }


    /**
     * The default back handling runs first, and then EmployeeDashboard is opened as a new
     * activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(this, EmployeeDashboard.class));
    }

    private void getEmployeeReport() {
        showLoader();
        // The Authorization value is read at call time, so a token that changed after injection is
        // still picked up.
        Call<ResponseBody> call = restInterface.getOMPTripTypeList(preference.getAuthorization());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                // Retrofit gives a null body for non-2xx replies, so errors reach the else branch;
                // codes other than 401 and 403 end with no action beyond hiding the loader.
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    // The anonymous TypeToken subclass keeps the generic type, so Gson builds
                    // EmployeeRespnse objects instead of maps.
                    Type listType = new TypeToken<ArrayList<EmployeeRespnse>>() {
                    }.getType();
                    try {
                        // The body can be read only once. For example, [{"officecode":"A1"}] gives
                        // a list of one item whose other fields are null, while a JSON null body
                        // sets the list to null.
                        employeeRespnseList = gson.fromJson(response.body().string(), listType);
                    } catch (IOException e) {
                        // A read failure leaves the previous list in place.
                        e.printStackTrace();
                    }
                } else if (response.code() == 401 || response.code() == 403) {
                    // Posted on the default EventBus; any subscriber registered for EventLogout
                    // handles the sign-out.
                    EventBus.getDefault().post(new EventLogout(true));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // On a network or conversion failure the only effect is that the dialog closes.
                hideLoader();
            }
        });
    }

    /**
     * Builds a fresh dialog that cannot be cancelled by back or by an outside touch, so it stays
     * up until a callback calls hideLoader.
     */
    private void showLoader() {
        progressDialog = new ProgressDialog(this, R.style.StyledDialog);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("");
        progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
        progressDialog.show();
    }

    /**
     * The null and isShowing checks make a second call, or a call before showLoader, do nothing.
     */
    private void hideLoader() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

}
