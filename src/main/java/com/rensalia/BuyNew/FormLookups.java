package com.rensalia.BuyNew;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.rensalia.Database.DatabaseAccess;
import com.rensalia.R;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.event.EventLogout;
import com.rensalia.module.all_user_details.CityDTO;
import com.rensalia.module.all_user_details.OiclBranchDTO;
import com.rensalia.module.all_user_details.StateDTO;
import com.rensalia.restservice.RestInterface;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * What the product forms written for BasePolicyActivity share (each form holds one, made once its view and
 * injected fields are in): calls sent behind the loader, server lists offered in a plain item dialog, the
 * no-response and error-code messages, and the issuing office picked as state, then city, then branch.
 * RestInterface and Preference are used only by the office pickers.
 */
public class FormLookups {

    /** Called with the entry picked (or the list fetched). */
    public interface Chosen<T> {
        void chosen(T item);
    }

    /** Names an entry of a list dialog. */
    public interface Named<T> {
        String name(T item);
    }

    /** Called with the body of a reply that has one. */
    public interface Replied {
        void replied(String body);
    }

    private final Activity activity;
    private final RestInterface restInterface;
    private final Preference preference;
    private final SupportFunctions supportFunction;
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private ProgressDialog progressDialog;
    private String stateId = "", cityId = "", branchId = "";
    private CityDTO city;

    public FormLookups(Activity activity, RestInterface restInterface, Preference preference) {
        this.activity = activity;
        this.restInterface = restInterface;
        this.preference = preference;
        supportFunction = new SupportFunctions(activity);
    }

    /** Sends a call behind the loader and hands on the reply's body; no body: noResponse. */
    public void send(Call<ResponseBody> call, final Replied replied) {
        showLoader();
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() == null) {
                    noResponse(response.code());
                    return;
                }
                String body;
                try {
                    body = response.body().string();
                } catch (IOException e) {
                    e.printStackTrace();
                    noResponse();
                    return;
                }
                replied.replied(body);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoader();
                noResponse();
            }
        });
    }

    /** Fetches a list (JSON array of type) and hands it on. */
    public <T> void fetch(Call<ResponseBody> call, final Type type, final Chosen<List<T>> loaded) {
        send(call, body -> {
            List<T> list = gson.fromJson(body, type);
            if (list != null) {
                loaded.chosen(list);
            }
        });
    }

    /** Fetches a list, offers the entries' names and hands on the entry picked. */
    public <T> void lookup(Call<ResponseBody> call, Type type, final EditText target, final Named<T> named, final Chosen<T> chosen) {
        this.<T>fetch(call, type, list -> pick(target, list, named, chosen));
    }

    /** Offers the entries' names (one without a name as an empty line); the name picked goes into target. */
    public <T> void pick(final EditText target, final List<T> items, Named<T> named, final Chosen<T> chosen) {
        final String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            String name = named.name(items.get(i));
            names[i] = name == null ? "" : name;
        }
        new AlertDialog.Builder(activity)
                .setItems(names, (dialog, which) -> {
                    target.setText(names[which]);
                    if (chosen != null) {
                        chosen.chosen(items.get(which));
                    }
                })
                .show();
    }

    /** The issuing office fields: the state, then a city of the state, then a branch of the city. */
    public void office(final EditText etState, final EditText etCity, final EditText etBranch) {
        etState.setOnClickListener(v -> lookup(restInterface.getStateList(preference.getAuthorization()),
                new TypeToken<List<StateDTO>>() {
                }.getType(), etState, StateDTO::getStateDescription, (StateDTO state) -> {
                    stateId = state.getStateId();
                    cityId = "";
                    branchId = "";
                    city = null;
                    etCity.setText("");
                    etBranch.setText("");
                }));
        etCity.setOnClickListener(v -> {
            if (stateId.isEmpty()) {
                supportFunction.showAlert("Please Select State", "Error");
                return;
            }
            lookup(restInterface.getPolicyBuyedCityList(preference.getAuthorization(), stateId), new TypeToken<List<CityDTO>>() {
            }.getType(), etCity, CityDTO::getCityDescription, (CityDTO picked) -> {
                city = picked;
                cityId = picked.getCityId();
                branchId = "";
                etBranch.setText("");
            });
        });
        etBranch.setOnClickListener(v -> {
            if (cityId.isEmpty()) {
                supportFunction.showAlert("Please Select City", "Error");
                return;
            }
            lookup(restInterface.getPolicyBuyedOiclBranchList(preference.getAuthorization(), cityId), new TypeToken<List<OiclBranchDTO>>() {
            }.getType(), etBranch, OiclBranchDTO::getDescription, (OiclBranchDTO branch) -> branchId = branch.getOiclBranchId());
        });
    }

    /** Id of the branch picked; "" until one is. */
    public String getBranchId() {
        return branchId;
    }

    /** The city picked; null until one is. */
    public CityDTO getCity() {
        return city;
    }

    /** Opens the premium summary over the form (in R.id.frameLayout) with the reply, the proposal under modelKey and the product's name. */
    public void openSummary(Fragment summary, String tag, String reply, String modelKey, String model, String policyName) {
        Bundle bundle = new Bundle();
        bundle.putString("calculatePremiumResponse", reply);
        bundle.putString(modelKey, model);
        bundle.putString("policyName", policyName);
        summary.setArguments(bundle);
        activity.getFragmentManager().beginTransaction().add(R.id.frameLayout, summary, tag).commit();
    }

    /** 401/403: the session is gone, log out; else tell there was no response. */
    public void noResponse(int code) {
        if (code == 401 || code == 403) {
            EventBus.getDefault().post(new EventLogout(true));
        } else {
            noResponse();
        }
    }

    /** Tells there was no response. */
    public void noResponse() {
        supportFunction.showAlert(activity.getResources().getString(R.string.no_response_try_again), activity.getResources().getString(R.string.error));
    }

    /** The message the error table holds for an error code. */
    public void showError(String errorCode) {
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(activity);
        databaseAccess.open();
        String message = databaseAccess.getErrorMessage1(errorCode);
        databaseAccess.close();
        supportFunction.showAlert(message, "Error !");
    }

    public void showLoader() {
        progressDialog = new ProgressDialog(activity, R.style.StyledDialog);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("");
        progressDialog.setIndeterminateDrawable(activity.getResources().getDrawable(R.drawable.progress_spinner));
        progressDialog.show();
    }

    public void hideLoader() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /** Cover from today for one year: the start and end dates as dd/MM/yyyy. */
    public static void oneYearFromToday(EditText etStartDate, EditText etEndDate) {
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        Calendar calendar = Calendar.getInstance();
        etStartDate.setText(format.format(calendar.getTime()));
        calendar.add(Calendar.YEAR, 1);
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        etEndDate.setText(format.format(calendar.getTime()));
    }

    /** "dd/MM/yyyy" to "yyyy-MM-dd"; null when the text does not parse. */
    public static String dateFormat(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new SimpleDateFormat("dd/MM/yyyy", Locale.US).parse(date));
        } catch (Exception e) {
            return null;
        }
    }
}
