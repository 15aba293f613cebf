/*
 * Binds an editable list of dependent-child records to RecyclerView rows and writes each edit
 * straight back into the list the caller passed in. Name and nominee typing is saved through
 * per-row text watchers. Gender and sum insured are fetched from the server on each tap and chosen
 * from a popup list. The date of birth comes from a picker and is stored only when the age falls
 * in the allowed range. Removal goes to the OnClickView owner and photo upload to the fragment
 * found by tag; each request shows a progress dialog, and 401 or 403 replies post a logout event.
 */
package com.rensalia.Adapters;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.rensalia.BuyNew.OrientalDengueKavach.OrientalDengueKavachFragment;
import com.rensalia.BuyNew.SuperTopUPHealthPolicy.ItemPrimaryInsureddob;
import com.rensalia.R;
import com.rensalia.ServerCommunication.ServerLinkCommunication;
import com.rensalia.Utility.DateOfBirthPickerRange;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.event.EventLogout;
import com.rensalia.module.all_user_details.GenderDTO;
import com.rensalia.module.oriental_dengue_kavach.DengueKavachInsuredDetails;
import com.rensalia.restservice.RestInterface;
import com.rensalia.Utility.RootUtil;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChildListDengueAdapter extends RecyclerView.Adapter<ChildListDengueAdapter.ViewHolder> {
    /**
     * This is the caller's list itself, not a copy, so every setter call below changes the records
     * the caller holds, and getItemCount reads its current size.
     */
    private ArrayList<DengueKavachInsuredDetails> dataList;
    /**
     * Replaced by each gender response. dropDown maps a tapped index back into this list, so it
     * must still be the list the popup was built from.
     */
    private ArrayList<GenderDTO> genderDTOArrayList = new ArrayList<>();
    /**
     * Replaced by each sum-insured response, then copied into the popup's item list.
     */
    private ArrayList<String> sumInsuredList = new ArrayList<>();
    private OnClickView onClickView;
    private SupportFunctions supportFunction;
    private android.app.AlertDialog.Builder builder;
    private Activity activity;
    private ProgressDialog progressDialog;
    private RestInterface restInterface;
    private Preference preference;
    private Gson gson;
    /**
     * When false, the remove button stays hidden whatever the list size.
     */
    private boolean editable;
    private Dialog dialog;
    private com.rensalia.ServerCommunication.ServerLinkCommunication serverCommunication;
    {
        // Used here only to parse the gender and sum-insured response bodies.
        gson = new GsonBuilder().serializeNulls().create();
    }


    public ChildListDengueAdapter(RestInterface restInterface, Preference preference,Activity activity, ArrayList<DengueKavachInsuredDetails> dataList, boolean editable, OnClickView onClickView) {
        serverCommunication = new ServerLinkCommunication(activity);
        builder = new android.app.AlertDialog.Builder(activity);
        serverCommunication = new ServerLinkCommunication(activity);
        supportFunction = new SupportFunctions(activity);
        this.dataList = dataList;
        this.onClickView = onClickView;
        this.restInterface = restInterface;
        this.preference = preference;
        this.editable = editable;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.child_list_items_dengue,viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The remove button shows only when there are two or more children and the list is
        // editable, so this button can't take the list below one child.
        if (dataList.size()>1 && editable)
        {
            holder.btnRemoveChild.setVisibility(View.VISIBLE);
        } else {
            holder.btnRemoveChild.setVisibility(View.GONE);
        }

        // The old watcher still writes to the position it was created for. Removing it before
        // setText keeps the new row's text from being stored into that earlier child's record.
        holder.etName.removeTextChangedListener(holder.nameWatcher);
        // The fields are filled from the child at this position, so a recycled or shifted row shows
        // its own child. The child keeps the date as yyyy-MM-dd, and the field shows dd/MM/yyyy.
        DengueKavachInsuredDetails child = dataList.get(position);
        holder.etName.setText(child.getName());
        holder.etGender.setText(child.getGenderDTO() != null ? child.getGenderDTO().getDescription() : "");
        holder.etDateOfBirth.setText(RootUtil.changeDateFormat(child.getDob(), "yyyy-MM-dd", "dd/MM/yyyy"));
        holder.etSumInsured.setText(child.getSumInsured());
        // A new watcher is made on each bind and kept on the holder so the next bind can detach
        // it. It stores the trimmed text after every change.
        holder.nameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                dataList.get(position).setName(holder.etName.getText().toString().trim());
            }
        };
        holder.etName.addTextChangedListener(holder.nameWatcher);
        // Same detach, fill and reattach order as the name field, for the same reason.
        holder.etNameOfTheNominee.removeTextChangedListener(holder.nomineeWatcher);
        holder.etNameOfTheNominee.setText(child.getNomineeName());
        holder.etNameOfTheNominee.addTextChangedListener(holder.nomineeWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                dataList.get(position).setNomineeName(holder.etNameOfTheNominee.getText().toString().trim());
            }
        });
        holder.btnRemoveChild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter only reports the tap. Removing the record and refreshing the list
                // are left to the OnClickView owner.
                onClickView.removeChild(v,position);
            }
        });
        holder.etGender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap requests the gender list from the server before any popup opens.
                getGender(holder.etGender,position);
            }
        });

        holder.etDateOfBirth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Captured before the picker opens. A rejected date puts the earlier text back, or
                // clears the field if it was empty. setDob runs only for accepted dates, so the stored dob
                // never takes a rejected value.
                boolean isFilled = holder.etDateOfBirth.getText().toString().trim().length() > 0;
                String previousDob = holder.etDateOfBirth.getText().toString();
                DateOfBirthPickerRange datePickerFragment = new DateOfBirthPickerRange(activity,holder.etDateOfBirth, "back", 0, 25, new ItemPrimaryInsureddob() {
                    @Override
                    public void onprimarydob(String result) {
                        // The picker result is read as year-month-day, the same yyyy-MM-dd form
                        // that setDob stores.
                        String[] newResult = result.split("-");
                        Long aLong = null;
                        // getAges gives whole days from today to the dob, negative for past dates.
                        // A dob 30 days back gives -30; -91 < -30 holds, so it is rejected. A dob
                        // 400 days back gives -400, which passes both tests and is stored. The
                        // lower bound -9125 is 25 × 365 days, so leap days are not counted.
                        aLong = getAges(Integer.parseInt(newResult[0]), Integer.parseInt(newResult[1]),
                                Integer.parseInt(newResult[2]));
                        // Age in days is negative (dob lies in the past): valid range is 91 days to 25 years
                        if (-91 < aLong || aLong < -9125) {
                            holder.etDateOfBirth.setText(isFilled ? previousDob : "");
                            supportFunction.showAlert("Dependent age must be between the ages of 91 days to 25 years", "Error!");
                        } else {
                            dataList.get(position).setDob(result);
                        }
                    }
                });
                datePickerFragment.show(activity.getFragmentManager(), "datePicker");
            }
        });
        holder.etSumInsured.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getSumInsured(holder.etSumInsured,position);
            }
        });
        holder.btnUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fragment is looked up by tag in the activity's fragment manager; if nothing
                // is attached under that tag, the tap does nothing. It gets this row's image view
                // and position so the chosen photo can be shown and tied to this child.
                OrientalDengueKavachFragment orientalDengueKavachFragment = (OrientalDengueKavachFragment) activity.getFragmentManager().findFragmentByTag("OrientalDengueKavachFragment");
                if (orientalDengueKavachFragment != null) {
                    orientalDengueKavachFragment.openGalleryDependent(holder.ivPhotograph, "Do you wish to insure your dependent children?",position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
    /**
     * Holds the row's views plus the two watchers from the last bind, which onBindViewHolder
     * detaches before it refills the fields.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private Button btnRemoveChild;
        private ImageView ivPhotograph;
        private RadioGroup rgPED;
        private Button btnUpload;
        private EditText etName,etNameOfTheNominee, etGender,etDateOfBirth,etSumInsured;
        DatePickerDialog.OnDateSetListener datePickerDOB;
        TextWatcher nameWatcher, nomineeWatcher;

        ViewHolder(View view) {
            super(view);
            btnRemoveChild=view.findViewById(R.id.btnRemoveChild);
            etName = view.findViewById(R.id.etName);
            etNameOfTheNominee = view.findViewById(R.id.etNameOfTheNominee);
            etGender = view.findViewById(R.id.etGender);
            etDateOfBirth = view.findViewById(R.id.etDateOfBirth);
            etSumInsured = view.findViewById(R.id.etSumInsured);
            btnUpload = view.findViewById(R.id.btnUpload);
            ivPhotograph = view.findViewById(R.id.ivPhotograph);
        }
    }
    /**
     * Lets the owner handle child removal; the adapter never removes entries itself.
     */
    public interface OnClickView {
        void removeChild(View view, int position);
    }
    /**
     * Both calendars start at the current instant and only the date fields of dob are changed. The
     * time of day therefore matches, and the millisecond difference is close to a whole number of
     * days.
     */
    private Long getAges(int year, int month, int day) {
        Calendar dob = Calendar.getInstance();
        Calendar today = Calendar.getInstance();
        dob.set(year, month - 1, day); // month as in yyyy-MM-dd (1-12); Calendar counts months from 0

        long todaysmili = today.getTimeInMillis();
        long dob_milis = dob.getTimeInMillis();
        long diff = dob_milis - todaysmili;
        // 86400000 ms is one day. Integer division truncates toward zero, so a dob exactly 100
        // days back gives -100.
        return diff / 86400000;

    }

    /**
     * Shows the loader, requests the gender list with the stored authorization, parses it into
     * genderDTOArrayList and opens the popup for the given row. A parse failure shows the retry
     * alert. 401 and 403 post EventLogout. Any other reply without a body shows the retry alert. A
     * network failure only hides the loader.
     */
    private void getGender(EditText etGender, Integer position) {
        showLoader();
        restInterface.getGenderList(preference.getAuthorization()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Type type = new TypeToken<List<GenderDTO>>(){}.getType();
                    try {
                        genderDTOArrayList = gson.fromJson(response.body().string(), type);
                        showDropdown(etGender,"gender",position);
                    } catch (Exception e) {
                        e.printStackTrace();
                        callAlertDialog(activity.getResources().getString(R.string.no_response_try_again));
                    }
                } else if (response.code() == 401 || response.code() == 403) {
                    EventBus.getDefault().post(new EventLogout(true));
                } else {
                    callAlertDialog(activity.getResources().getString(R.string.no_response_try_again));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoader();
            }
        });
    }
    /**
     * Same flow as getGender, but for the sum-insured strings. Here a failure reading the body
     * only prints the stack trace, with no alert.
     */
    private void getSumInsured(EditText etSumInsured, Integer position) {
        showLoader();
        restInterface.getSumOfInsuredList(preference.getAuthorization()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Type type = new TypeToken<List<String>>(){}.getType();
                    try {
                        sumInsuredList = gson.fromJson(response.body().string(), type);
                        showDropdown(etSumInsured,"sum_insured",position);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 401 || response.code() == 403) {
                    EventBus.getDefault().post(new EventLogout(true));
                } else {
                    callAlertDialog(activity.getResources().getString(R.string.no_response_try_again));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoader();
            }
        });
    }


    /**
     * Turns the fetched data into display strings. Gender descriptions keep the order of
     * genderDTOArrayList, so popup index i is entry i of that list. Sum-insured values are copied
     * as they are. Any other type string opens nothing.
     */
    private void showDropdown(EditText editText, String type,Integer position) {
        try {

            if (type.equalsIgnoreCase("gender")) {
                ArrayList<String> list = new ArrayList<>();
                for (GenderDTO genderDTO : genderDTOArrayList)
                    list.add(genderDTO.getDescription());
                dropDown(editText, "gender", list,position);
            }
            else if (type.equalsIgnoreCase("sum_insured")) {
                dropDown(editText, "sum_insured", new ArrayList<>(sumInsuredList),position);
            }

        } catch (Exception e) {
            e.printStackTrace();
            callAlertDialog(activity.getResources().getString(R.string.no_response_try_again));
        }


    }
    /**
     * Opens a popup list. A tap writes the chosen text into the field and the matching value into
     * the row's record, then closes the popup. The dialog field keeps only the latest popup.
     */
    private void dropDown(EditText editText,String calledFrom, ArrayList<String> items,Integer position) {
        dialog = new Dialog(activity);
        dialog.setContentView(R.layout.popup_list_item);
        RecyclerView rv = dialog.findViewById(R.id.rv_item);
        rv.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        PopupListAdapter popupListAdapter = new PopupListAdapter(items, new PopupListAdapter.ItemClick() {
            @Override
            public void onClick(int index) {
                editText.setText(items.get(index));
                if (calledFrom.equalsIgnoreCase("gender")) {
                    dataList.get(position).setGenderDTO(genderDTOArrayList.get(index));
                    // Only descriptions equal to male or female, ignoring case, set the two flags;
                    // any other description leaves them as they were.
                    if (genderDTOArrayList.get(index).getDescription().equalsIgnoreCase("male")) {
                        dataList.get(position).setMale(true);
                        dataList.get(position).setFemale(false);
                    } else if (genderDTOArrayList.get(index).getDescription().equalsIgnoreCase("female")) {
                        dataList.get(position).setMale(false);
                        dataList.get(position).setFemale(true);
                    }
                }
                if (calledFrom.equalsIgnoreCase("sum_insured")) {
                    dataList.get(position).setSumInsured(items.get(index));
                }
                dialog.dismiss();
            }
        });
        rv.setAdapter(popupListAdapter);
        dialog.show();
    }
    /**
     * Each call builds a new dialog that can't be cancelled and keeps only it in progressDialog,
     * which is the dialog hideLoader dismisses.
     */
    private void showLoader() {
        progressDialog = new ProgressDialog(activity, R.style.StyledDialog);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("");
        Drawable drawable = activity.getResources().getDrawable(R.drawable.progress_spinner);
        progressDialog.setIndeterminateDrawable(drawable);
        progressDialog.show();
    }

    /**
     * Does nothing if no loader was created or it is already closed.
     */
    private void hideLoader() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }

    }
    /**
     * Shows an alert titled with R.string.alert. The OK button's listener is empty, so tapping it
     * only closes the dialog.
     */
    private void callAlertDialog(String msg) {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        alertDialog.setTitle(R.string.alert);

        alertDialog.setMessage(msg);
        alertDialog.setPositiveButton(R.string.ok,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });

        alertDialog.create();

        alertDialog.show();
    }

}
