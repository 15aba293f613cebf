/*
 * Edits a list of dependent children for the policy form, one row per entry of the list passed in,
 * and writes the name, gender, date of birth, sum insured and pre-existing ailments choices
 * straight back into those entries. Name edits go through a per-row TextWatcher. Gender and sum
 * insured are fetched from the server on each tap and parsed with Gson into genderDTOArrayList or
 * sumInsuredList, and the choice made in the popup list is stored on the entry. The date of birth
 * comes from a picker and is stored only inside the allowed age window. Removing a row goes to the
 * caller's OnClickView, and a photo upload goes to the fragment found by its tag.
 */
package com.rensalia.Adapters;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.rensalia.BuyNew.ArogyaSanjeevaniPolicy.ArogyaSanjeevaniPolicyFragment;
import com.rensalia.BuyNew.SuperTopUPHealthPolicy.ItemPrimaryInsureddob;
import com.rensalia.R;
import com.rensalia.ServerCommunication.ServerLinkCommunication;
import com.rensalia.Utility.DateOfBirthPickerRange;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.event.EventLogout;
import com.rensalia.module.arogya_sanjeevni_policy.ArogyaSanjeevInsuredDetails;
import com.rensalia.module.arogya_sanjeevni_policy.GenderDTO;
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

public class ChildListArogyaSanjeevaniAdapter extends RecyclerView.Adapter<ChildListArogyaSanjeevaniAdapter.ViewHolder> {

    private OnClickView onClickView;
    private RestInterface restInterface;
    private Preference preference;
    private Activity activity;
    /**
     * Replaced whole by each gender fetch; dropDown reads it by the tapped popup index, so its
     * order must match the order the descriptions were listed in.
     */
    private ArrayList<GenderDTO> genderDTOArrayList = new ArrayList<>();
    /**
     * Replaced whole by each sum insured fetch, and copied before it is shown.
     */
    private ArrayList<String> sumInsuredList = new ArrayList<>();
    /**
     * The caller's own list, not a copy: every setter call here changes entries the caller also
     * holds, and getItemCount follows its size.
     */
    private ArrayList<ArogyaSanjeevInsuredDetails> dataList;
    private Gson gson = new GsonBuilder().serializeNulls().create();
    /**
     * Holds only the loader from the latest showLoader call, which is the one hideLoader
     * dismisses.
     */
    private ProgressDialog progressDialog;
    /**
     * Holds the latest popup; an item click dismisses whatever popup this field holds when the
     * click fires.
     */
    private Dialog dialog;
    private ServerLinkCommunication serverCommunication ;
    /**
     * One builder shared by every pre-existing ailments notice; each use sets its message and
     * button again before create.
     */
    private AlertDialog.Builder builder;
    private SupportFunctions supportFunction;

    /**
     * Needs a live Activity, since the dialogs, builders and helpers are all made from it, both
     * here and later.
     */
    public ChildListArogyaSanjeevaniAdapter(RestInterface restInterface, Preference preference, Activity activity, ArrayList<ArogyaSanjeevInsuredDetails> dataList, OnClickView onClickView) {
        serverCommunication = new ServerLinkCommunication(activity);
        builder   = new AlertDialog.Builder(activity);
        serverCommunication = new ServerLinkCommunication(activity);
        supportFunction = new SupportFunctions(activity);

        this.dataList = dataList;
        this.onClickView = onClickView;
        this.restInterface = restInterface;
        this.preference = preference;
        this.activity = activity;
    }


    /**
     * nameWatcher remembers the listener added at the last bind so that the next bind can remove
     * it before it adds its own.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextWatcher nameWatcher;
        private Button btnRemoveChild;
        private EditText etName, etDateOfBirth, etGender,etSumInsured;
        private RadioGroup rgPED;
        private Button btnUpload;
        private ImageView ivPhotograph;

        ViewHolder(View v) {
            super(v);
            btnRemoveChild = v.findViewById(R.id.btnRemoveChild);
            etName = v.findViewById(R.id.etName);
            etGender = v.findViewById(R.id.etGender);
            etDateOfBirth = v.findViewById(R.id.etDateOfBirth);
            etSumInsured =v.findViewById(R.id.etSumInsured);
            rgPED = v.findViewById(R.id.rgPED);
            btnUpload = v.findViewById(R.id.btnUpload);
            ivPhotograph = v.findViewById(R.id.ivPhotograph);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.child_list_items_arogya_sanjeevani, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        // A new entry's pre-existing ailments flag starts at "0", and only the rgPED listener
        // changes it after that, so a rebind keeps the answer given. Each bind sets the room rent
        // flag to "0".
        if (dataList.get(position).getPreExistAilmentsYn() == null)
            dataList.get(position).setPreExistAilmentsYn("0");
        dataList.get(position).setDelinkRoomRentYn("0");

        // Removing the old watcher before the setText calls below stops the refill from firing it,
        // which would write this entry's name into the position the row was last bound to.
        viewHolder.etName.removeTextChangedListener(viewHolder.nameWatcher);
        // The fields are filled from the entry, so a recycled or shifted row shows its own child.
        // The entry keeps the date as yyyy-MM-dd, and the field shows dd/MM/yyyy.
        ArogyaSanjeevInsuredDetails child = dataList.get(position);
        viewHolder.etName.setText(child.getName());
        viewHolder.etGender.setText(child.getGenderDTO() != null ? child.getGenderDTO().getDescription() : "");
        viewHolder.etDateOfBirth.setText(RootUtil.changeDateFormat(child.getDob(), "yyyy-MM-dd", "dd/MM/yyyy"));
        viewHolder.etSumInsured.setText(child.getSumInsured());
        // afterTextChanged stores the trimmed text under the position captured at this bind, so
        // each keystroke updates the entry at once and leading or trailing spaces never reach it.
        viewHolder.nameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                dataList.get(position).setName(viewHolder.etName.getText().toString().trim());
            }
        };
        viewHolder.etName.addTextChangedListener(viewHolder.nameWatcher);

        viewHolder.btnRemoveChild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only reports the tap; changing the list and notifying the adapter are left to
                // the OnClickView implementation.
                onClickView.removeChild(v, position);
            }
        });

        viewHolder.etGender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap starts a new server call, and the popup opens only once the call
                // answers.
                getGender(viewHolder.etGender, position);
            }
        });

        viewHolder.etDateOfBirth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateOfBirthPickerRange datePickerFragment = new DateOfBirthPickerRange(activity,
                        viewHolder.etDateOfBirth, "back", 0,25,new ItemPrimaryInsureddob() {
                    @Override
                    public void onprimarydob(String primarydob) {
                        // The parts are read as year, month and day, so primarydob must arrive as
                        // yyyy-MM-dd.
                        String[] parts = primarydob.split("-");
                        long age= getAges(Integer.parseInt(parts[0]),Integer.parseInt(parts[1]),Integer.parseInt(parts[2]));
                        // age is in days relative to today, so past dates are negative
                        Calendar limit = Calendar.getInstance();
                        limit.add(Calendar.YEAR, -25);
                        // maxDays is the same kind of negative day count for the date 25 years
                        // back, so the check reads as at least 91 days old and no more than 25
                        // years old. For example, a date 30 days ago gives an age of -30, which is
                        // above -91, so the alert shows and the entry's dob stays as it was.
                        long maxDays = (limit.getTimeInMillis() - Calendar.getInstance().getTimeInMillis()) / (86400000);
                        if(age<=-91 && age>=maxDays){
                            // The window is 91 days to 25 calendar years before today, with
                            // leap days counted.
                            dataList.get(position).setDob(primarydob);
                        }
                        else{
                            supportFunction.showAlert("Dependent age must be between the ages of 91 days to 25 years","Error!");
                        }
                    }
                });
                datePickerFragment.show(activity.getFragmentManager(), "datePicker");
            }
        });

        viewHolder.etSumInsured.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getSumInsured(viewHolder.etSumInsured, position);
            }
        });

        viewHolder.rgPED.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // The tapped button's place in the group decides the answer: index 0 stores "1"
                // and shows the notice, index 1 stores "0", and any other index changes nothing.
                final View radioButton = viewHolder.rgPED.findViewById(checkedId);
                int index = viewHolder.rgPED.indexOfChild(radioButton);
                switch (index) {
                    case 0:
                        dataList.get(position).setPreExistAilmentsYn("1");
                        // The shared builder gets this message again on each use; its single
                        // button only cancels the dialog, and the "1" stored above stays.
                        builder.setMessage("These proposals are not allowed online, please contact OICL office")
                                .setCancelable(false)
                                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                });
                        AlertDialog alert = builder.create();
                        alert.setTitle("Notification");
                        alert.show();

                        break;
                    case 1:
                        dataList.get(position).setPreExistAilmentsYn("0");
                        break;
                }
            }
        });

        viewHolder.btnUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fragment is looked up by its tag on each tap, and if nothing is found under
                // that tag the tap does nothing; the row's ImageView and position are passed along
                // with the prompt.
                ArogyaSanjeevaniPolicyFragment arogyaSanjeevaniFragment = (ArogyaSanjeevaniPolicyFragment) activity.getFragmentManager().findFragmentByTag("ArogyaSanjeevaniPolicyFragment");
                if (arogyaSanjeevaniFragment != null)
                    arogyaSanjeevaniFragment.openGalleryDependent(viewHolder.ivPhotograph, "Do you wish to insure your dependent children?", position);
            }
        });
    }

    /**
     * Returns the whole days from now to the given date, so past dates come out negative. For
     * example, a date 10 days ago gives -864000000 / 86400000 = -10. The month is 1-based, as in
     * yyyy-MM-dd, and Calendar.set counts from 0 (January = 0), so one is taken off. cal keeps the current time of day, so the
     * difference is close to whole days, and the division truncates toward zero.
     */
    private Long getAges(int year, int month,int day){
        Long range=null;
        Calendar cal = Calendar.getInstance();
        Calendar today = Calendar.getInstance();
        cal.set(year, month - 1,day);
        long todaymili=today.getTimeInMillis();

        long datemili= cal.getTimeInMillis();
        range=(datemili-todaymili)/(86400000);
        return range;
    }
    @Override
    public int getItemCount() {
        // Follows the caller's list, so the caller must notify the adapter after it adds or
        // removes children.
        return dataList.size();
    }

    /**
     * Implemented by the screen that holds the list; removeChild gets the clicked view and the
     * position from the row's last bind.
     */
    public interface OnClickView {
        void removeChild(View v, int position);
    }


    /**
     * Fetches the gender list on every tap and replaces genderDTOArrayList before showing the
     * dropdown. A null body with code 401 or 403 posts a logout event, and any other null body
     * shows an alert. An IOException while reading the body is only printed, so no dropdown opens.
     * A network failure hides the loader and shows an alert.
     */
    private void getGender(final EditText editText, final Integer adapterPosition) {
        // The loader is shown before enqueue and hidden first in both callbacks, so every outcome
        // of the call ends with it dismissed.
        showLoader();
        Call<ResponseBody> callGetGender = restInterface.getGenderList(preference.getAuthorization());
        callGetGender.enqueue(new Callback<ResponseBody>() {

            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Type dataTypeSingle = new TypeToken<List<GenderDTO>>() {
                    }.getType();
                    try {
                        // A successful parse replaces the list before the popup is built from it.
                        genderDTOArrayList = gson.fromJson(response.body().string(), dataTypeSingle);
                        showDropdown(editText, "gender", adapterPosition);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 401 || response.code() == 403) {
                    // A null body with 401 or 403 is treated as an ended session: the logout event
                    // goes to whatever listens on the default EventBus, and no alert is shown.
                    EventBus.getDefault().post(new EventLogout(true));
                } else {
                    callAlertDialog(activity.getResources().getString(R.string.no_response_try_again));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                hideLoader();
                callAlertDialog(activity.getResources().getString(R.string.no_response_try_again));
            }

        });

    }

    /**
     * Same flow as getGender, but for the sum insured values, which arrive as plain strings. A read
     * error here also shows an alert.
     */
    private void getSumInsured(final EditText editText, final Integer adapterPosition) {
        showLoader();
        Call<ResponseBody> callSumInsured = restInterface.getArogyaSanjeevSumInsured(preference.getAuthorization());
        callSumInsured.enqueue(new Callback<ResponseBody>() {

            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Type dataTypeSingle = new TypeToken<List<String>>() {
                    }.getType();
                    try {
                        // The values arrive as a JSON array of strings and are kept as they are,
                        // so the chosen text becomes the entry's sum insured unchanged.
                        sumInsuredList = gson.fromJson(response.body().string(), dataTypeSingle);
                        showDropdown(editText, "sum_insured", adapterPosition);
                    } catch (IOException e) {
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
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                hideLoader();
                callAlertDialog(activity.getResources().getString(R.string.no_response_try_again));
            }

        });

    }




    /**
     * Builds the labels for the popup. Gender labels are the descriptions in list order, so popup
     * index i matches genderDTOArrayList index i, which dropDown relies on. Any exception here,
     * such as a null list after parsing, is printed and no popup opens.
     */
    private void showDropdown(EditText editText, String fromSection, Integer adapterPosition) {
        try {
            if (fromSection.equalsIgnoreCase("gender")) {
                ArrayList<String> descriptionList = new ArrayList<>();
                for (GenderDTO genderDTO : genderDTOArrayList) {
                    descriptionList.add(genderDTO.getDescription());
                }
                dropDown(editText, "gender", descriptionList, adapterPosition);
            } else if (fromSection.equalsIgnoreCase("sum_insured")) {
                ArrayList<String> sumInsuredDTOS = new ArrayList<>(sumInsuredList);
                dropDown(editText, "sum_insured", sumInsuredDTOS, adapterPosition);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the labels in a new Dialog through a PopupListAdapter. A click writes the label into
     * the tapped field, stores the matching GenderDTO or the string on the entry at positon, then
     * dismisses the popup.
     */
    private void dropDown(final EditText textView, final String fromSection, final ArrayList<String> stringList, final Integer positon) {
        dialog = new Dialog(activity);
        dialog.setContentView(R.layout.popup_list_item);
        RecyclerView rv_item = dialog.findViewById(R.id.rv_item);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        rv_item.setLayoutManager(layoutManager);
        rv_item.setAdapter(new PopupListAdapter(stringList, new PopupListAdapter.ItemClick() {

            @Override
            public void onClick(int adapterPosition) {
                textView.setText(stringList.get(adapterPosition));

                if (fromSection.equalsIgnoreCase("gender")) {
                    dataList.get(positon).setGenderDTO(genderDTOArrayList.get(adapterPosition));
                    if (genderDTOArrayList.get(adapterPosition).getDescription().equalsIgnoreCase("male")) {
                    } else if (genderDTOArrayList.get(adapterPosition).getDescription().equalsIgnoreCase("female")) {
                    }
                }
                if (fromSection.equalsIgnoreCase("sum_insured")) {
                    dataList.get(positon).setSumInsured(stringList.get(adapterPosition));
                }
                dialog.dismiss();
            }
        }));
        dialog.show();
    }

    /**
     * Shows a rotating loader.
     **/
    private void showLoader() {
        // A new ProgressDialog on each call; back and outside touches can't cancel it, so only
        // hideLoader closes it.
        progressDialog = new ProgressDialog(activity, R.style.StyledDialog);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("");
        progressDialog.setIndeterminateDrawable(activity.getResources().getDrawable(R.drawable.progress_spinner));
        progressDialog.show();
    }

    /**
     * Hides the rotating loader once the server call has finished.
     **/
    private void hideLoader() {
        if (progressDialog != null && progressDialog.isShowing()) {
            // dismiss() removes the dialog and its window. showLoader builds a fresh one for the
            // next call.
            progressDialog.dismiss();
        }
    }

    /**
     * The OK button's listener is empty, so tapping it only closes the dialog.
     */
    private void callAlertDialog(final String message) {
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        alertDialog.setTitle(R.string.alert);
        alertDialog.setMessage(message)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });

        alertDialog.create();
        alertDialog.show();
    }

}
